package unnamed

/** What a section shows: a [title] and its [lines]. */
data class Model(val title: String, val lines: List<String>)
