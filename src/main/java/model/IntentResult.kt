package model

/** An intent as the server returns it after a create or confirm call. */
data class IntentResult(val id: String, val status: String)
