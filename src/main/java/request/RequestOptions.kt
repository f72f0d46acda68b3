package request

/** How a server call is made: its kind, the publishable key and the connected account, if any. */
data class RequestOptions(val kind: Int, val apiKey: String, val accountId: String?)
