package app.ui.rows

/** A row's [label] and the [value] shown beside it. */
data class RowModel(val label: String, val value: String)
