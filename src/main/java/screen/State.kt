package screen

/** The summary screen's state, as one line. */
data class State(val summary: String)
