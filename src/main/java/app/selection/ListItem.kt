package app.selection

/** An item picked from a list. */
data class ListItem(val id: String, val label: String)
