// Stand for Compose unit classes under invented names: an IntSize by its packed value, Density,
// and the Dp comparison.
package units

typealias DensityInfo = androidx.compose.ui.unit.Density

/** An integer size packed as width in the high and height in the low 32 bits. */
class PixelSize(@JvmField val packed: Long)

object DpMath {
    fun equal(a: Float, b: Float): Boolean = a == b
}
