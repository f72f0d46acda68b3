package unnamed

/** An option shown with a switch: its [label] and whether it is [checked]. */
data class ToggleState(val label: String, val checked: Boolean)

/** A link's [text] and the [url] it opens. */
data class LinkState(val text: String, val url: String)
