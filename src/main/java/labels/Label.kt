package labels

/** A text shown as a heading or caption. */
data class Label(val text: String)
