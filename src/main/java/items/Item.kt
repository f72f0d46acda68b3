package items

/** An entry a list row shows: its [id] and the [label] it is shown by. */
data class Item(val id: String, val label: String)
