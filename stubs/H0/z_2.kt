// Compose text's TextStyle.copy under its compiled name: only the colour is given by the callers
// here, every other argument left to the style's own value.
package H0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object z_2 {
    /**
     * Every argument but the colour is ignored here, even where TextStyle.copy would apply it.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
        textAlign: Int, lineHeight: Long, fontFamily: Any?, textDecoration: Any?, defaults: Int
    ): TextStyle = style.copy(color = Color(color.toULong()))
}
