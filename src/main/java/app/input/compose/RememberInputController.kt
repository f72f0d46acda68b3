/*
 * Gives a composable an InputController built from the current keyboard controller and focus
 * manager.
 */
package app.input.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.input.InputController

@Composable
fun rememberInputController(): InputController {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Keyed on both values, so a new controller is made only when either one changes; other
    // recompositions reuse the same one.
    return remember(keyboardController, focusManager) { InputController(keyboardController, focusManager) }
}
