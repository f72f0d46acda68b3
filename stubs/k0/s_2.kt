// Stands for Compose's Color under its compiled name, as Java holds it: a boxed ARGB value (a),
// and its helpers on ARGB values.
package k0

import androidx.compose.ui.graphics.Color

class s_2(@JvmField val a: Long) {
    companion object {
        /** The colour with its alpha replaced (Color.copy(alpha)). */
        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
