package app.session

/** The checkout session as shown to the buyer: who is being paid. */
data class SessionInfo(val merchantName: String)
