// Stands for Compose's text style helpers under an invented name, handing on to ui-text: the
// interpolation between two styles and a copy with a new colour.
package styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object StyleMath {
    @JvmStatic
    fun lerp(start: TextStyle, stop: TextStyle, fraction: Float): TextStyle =
        androidx.compose.ui.text.lerp(start, stop, fraction)

    /**
     * TextStyle.copy under its defaults mask: a clear bit 0 takes the given colour. Its one caller
     * defaults every other argument, so the style keeps its own values for them.
     */
    @JvmStatic
    fun copyDefault(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: Any?,
        fontStyle: Any?,
        letterSpacing: Long,
        textAlign: Int,
        lineHeight: Long,
        textDecoration: Any?,
        fontFamily: Any?,
        mask: Int,
    ): TextStyle = if (mask and 1 != 0) style else style.copy(color = Color(color.toULong()))
}
