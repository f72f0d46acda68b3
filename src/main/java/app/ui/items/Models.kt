package app.ui.items

/** A listed item, shown under its [title]. */
data class ItemModel(val title: String)

/** A text the customer enters: its [label] and starting [value]. */
data class InputModel(val label: String, val value: String = "")
