// Stands for Compose's Color helpers under their compiled name, on ARGB values as Java holds them.
package k0

import androidx.compose.ui.graphics.Color

object s_2 {
    /** The colour with its alpha replaced (Color.copy(alpha)). */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
