package app.session

/** What the checkout session last reported; the session's stream gives null once it has ended. */
data class SessionEvent(val name: String)
