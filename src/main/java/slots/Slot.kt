package slots

/** One text slot of a group: its [text]. */
data class Slot(val text: String)
