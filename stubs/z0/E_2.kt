// Stand-in for Compose's node draw scope under its compiled name, over a real DrawScope: a is its draw
// context (d the size; b the canvas context: z/N get and set the size, y the canvas, b the transform).
// Sizes are packed as Compose packs them (width bits high, height bits low).
package z0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class E_2(@JvmField val scope: DrawScope) {
    @JvmField val a = Context(scope.drawContext)

    /** A dp value in pixels. */
    fun Z(dp: Float): Float = with(scope) { dp.dp.toPx() }

    class Context(context: DrawContext) {
        @JvmField val b = CanvasContext(context)

        fun d(): Long = b.z()
    }

    class CanvasContext(private val context: DrawContext) {
        @JvmField val b = Q6.d_2(com.google.android.gms.common.internal.B_2(this))

        fun z(): Long = pack(context.size)

        fun N(size: Long) {
            context.size = Size(j0.f_2.d(size), j0.f_2.b(size))
        }

        fun y(): Canvas = Canvas(context)
    }

    /** j saves, p restores, n clips to a rectangle (op 1 intersect, 0 difference). */
    class Canvas(private val context: DrawContext) {
        fun j() = context.canvas.save()

        fun p() = context.canvas.restore()

        fun n(left: Float, top: Float, right: Float, bottom: Float, op: Int) =
            context.canvas.clipRect(left, top, right, bottom, if (op == 1) ClipOp.Intersect else ClipOp.Difference)
    }

    companion object {
        @JvmStatic
        fun pack(size: Size): Long =
            (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
    }
}
