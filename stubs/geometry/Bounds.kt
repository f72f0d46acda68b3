// Compose's Rect and Size under invented names: Bounds, and Extent with its packed value, the
// unspecified value and the emptiness check.
package geometry

typealias Bounds = androidx.compose.ui.geometry.Rect

class Extent(@JvmField val packed: Long) {
    companion object {
        /** Two NaN floats, Size.Unspecified's packed value. */
        const val UNSPECIFIED = 0x7fc000007fc00000L

        fun width(packed: Long) = Float.fromBits((packed ushr 32).toInt())

        fun height(packed: Long) = Float.fromBits(packed.toInt())

        /**
         * Unspecified gives false here, where Compose's Size throws instead.
         */
        fun isEmpty(packed: Long) = width(packed) <= 0f || height(packed) <= 0f
    }
}
