// Stands for Material's text-field internals under invented names: the decoration that gives
// content a colour and, when given, a text style.
package textfield

import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object TextFields {
    @JvmStatic
    @JvmName("styledContent")
    @Composable
    fun styledContent(contentColor: Color, typography: TextStyle? = null, content: @Composable () -> Unit) {
        CompositionLocalProvider(LocalContentColor provides contentColor) {
            if (typography != null) ProvideTextStyle(typography, content) else content()
        }
    }
}
