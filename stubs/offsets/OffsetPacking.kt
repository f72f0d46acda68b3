// Stands for Compose's Offset(x, y) packing under an invented name.
package offsets

import geometry.OffsetValue

object OffsetPacking {
    fun pack(x: Float, y: Float): OffsetValue =
        OffsetValue((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
}
