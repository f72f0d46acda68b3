package model

/** A listed item: where it is in the list and the entry it shows. */
data class SelectedItem(val position: Int, val entry: Map.Entry<Any?, Any?>)
