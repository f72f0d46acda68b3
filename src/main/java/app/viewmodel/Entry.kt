package app.viewmodel

/** One item of a list the buyer picks from: its [id] and the [label] shown for it. */
data class Entry(val id: String, val label: String)
