package app.layout

/** A titled group of options of which one, [selected], is chosen. */
data class GroupModel(val title: String, val options: List<String>, val selected: String?)

/** A titled set of filters. */
data class FilterModel(val title: String, val options: List<String>)
