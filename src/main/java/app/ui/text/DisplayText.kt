package app.ui.text

/** A text as shown on a screen. */
data class DisplayText(val text: String)
