// Stands for Compose's Color as Java holds it: an ARGB value, boxed.
package graphics

import androidx.compose.ui.graphics.Color

class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun alpha(color: Long): Float = Color(color.toULong()).alpha
    }
}
