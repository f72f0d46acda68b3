package app.state

/** The bank-linking host's state: the error it holds, if any. */
data class HostState(val error: Throwable? = null)
