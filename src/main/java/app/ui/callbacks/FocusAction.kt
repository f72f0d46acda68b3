package app.ui.callbacks

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * A keyboard action of a field: mode 2 (done) clears the focus, mode 3 (next) moves it on to the
 * next field.
 */
class FocusAction(val focusManager: FocusManager, val mode: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        // Only mode 2 clears focus; any other mode, not just 3, moves focus to the next field.
        if (mode == 2) {
            focusManager.clearFocus()
        } else {
            focusManager.moveFocus(FocusDirection.Next)
        }
        return Unit
    }
}
