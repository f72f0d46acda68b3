package model

/** An intent as the server returns it after a create or confirm call: its id, status and client secret. */
data class IntentResult(val id: String, val status: String, val secret: String)
