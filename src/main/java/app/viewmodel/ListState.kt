package app.viewmodel

/** The items a list panel shows. */
data class ListState(val items: List<String>)
