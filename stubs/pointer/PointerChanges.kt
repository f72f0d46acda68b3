// Stand for Compose's PointerInputChange and positionChange under invented names.
package pointer

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange

object PointerChanges {
    /** The move since the previous event, packed as Offset bits; none once consumed unless [ignoreConsumed]. */
    fun positionChange(change: PointerChange, ignoreConsumed: Boolean): Long {
        if (!ignoreConsumed && change.isConsumed) return 0L
        val d = change.position - change.previousPosition
        return (d.x.toRawBits().toLong() shl 32) or (d.y.toRawBits().toLong() and 0xffffffffL)
    }
}
