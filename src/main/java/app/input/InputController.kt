package app.input

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/** Closes the sheet's text input: hides the keyboard and clears focus. */
class InputController(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) {
    fun dismiss() {
        // With no keyboard controller, hiding is skipped.
        keyboardController?.hide()
        // force clears focus even from a field that would keep it.
        focusManager.clearFocus(force = true)
    }
}
