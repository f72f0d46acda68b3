// Stands for Material's Colors under its compiled name, as Java reads it: ARGB values of the real Colors.
package N

import androidx.compose.material.Colors

class Z_2(val colors: Colors) {
    /** onSurface. */
    fun f(): Long = colors.onSurface.value.toLong()

    /** onBackground. */
    fun c(): Long = colors.onBackground.value.toLong()
}
