package app.compose

/** The phase of a text field's input, which the label and placeholder animate between. */
enum class Items {
    Focused,
    /**
     * Only this phase keeps the label in place of the text.
     */
    UnfocusedEmpty,
    UnfocusedNotEmpty,
}
