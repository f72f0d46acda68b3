package app.ui.list

/** A list of [items] under a [title]. */
data class ListState(val title: String?, val items: List<Any?>)
