package app.ui.callbacks

/** A text field's controller, told when the field gains or loses focus. */
interface TextFieldController {
    /**
     * ViewCallbacks kind 0 calls this only when the focus actually changes.
     */
    fun onFocusChange(newHasFocus: Boolean)
}
