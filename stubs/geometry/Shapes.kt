// Stand for Compose geometry helpers under invented names: Size arithmetic, the packed Offset and
// RoundRect (left, top, right, bottom and four corner radii).
package geometry

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size

object SizeMath {
    fun equal(a: Size, b: Size): Boolean = a == b

    fun minDimension(size: Size): Float = size.minDimension

    fun width(size: Size): Float = size.width

    fun height(size: Size): Float = size.height
}

/** An offset packed as the raw bits of x in the high and of y in the low 32 bits. */
class OffsetValue(@JvmField val packed: Long) {
    val x: Float get() = Float.fromBits((packed shr 32).toInt())
    val y: Float get() = Float.fromBits((packed and 0xffffffffL).toInt())

    fun toOffset() = androidx.compose.ui.geometry.Offset(x, y)

    companion object {
        @JvmField val zero = OffsetValue(0L)
    }
}

class RoundedRect(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
    val topLeftRadius: CornerRadius,
    val topRightRadius: CornerRadius,
    val bottomRightRadius: CornerRadius,
    val bottomLeftRadius: CornerRadius,
) {
    fun width(): Float = right - left

    fun height(): Float = bottom - top

    fun toRoundRect() = RoundRect(left, top, right, bottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)

    companion object {
        fun of(r: RoundRect) = RoundedRect(
            r.left, r.top, r.right, r.bottom,
            r.topLeftCornerRadius, r.topRightCornerRadius, r.bottomRightCornerRadius, r.bottomLeftCornerRadius,
        )
    }
}
