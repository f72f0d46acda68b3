package app.connections

/** A step of linking a bank: its [title] and what the buyer is told there. */
data class ConnectionStep(val title: String, val message: String)
