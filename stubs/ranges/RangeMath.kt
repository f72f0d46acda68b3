// Stands for Kotlin's coerceIn under an invented name.
package ranges

object RangeMath {
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
