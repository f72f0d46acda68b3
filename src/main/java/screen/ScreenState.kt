package screen

/** What a paged panel shows: a [title] over its [entries], each a key into the panel's values. */
data class ScreenState(val title: String, val entries: List<String>)
