// Stands for Kotlin's roundToInt under an invented name.
package numbers

import kotlin.math.roundToInt

object Rounding {
    fun roundToInt(value: Float): Int = value.roundToInt()
}
