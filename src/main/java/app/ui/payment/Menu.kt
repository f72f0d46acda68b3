package app.ui.payment

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An entry of a menu. */
object Menu {
    /** The entry's [text] when [visible]; a click (while [enabled]) runs [onClick]. */
    @JvmStatic
    @Composable
    fun Display(visible: Boolean, enabled: Boolean, onClick: () -> Unit, text: String) {
        // When not visible nothing is drawn; a disabled entry is still shown but ignores clicks.
        if (visible) Text(text, Modifier.clickable(enabled = enabled, onClick = onClick))
    }
}
