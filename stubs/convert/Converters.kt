// Stand-in for the float-to-pixel rounding Compose applies to a measured value.
package convert

import kotlin.math.roundToInt

object Converters {
    fun convert(value: Float): Int = value.roundToInt()
}
