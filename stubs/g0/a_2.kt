// Compose UI's drag shadow builder under its compiled name: the shadow has the decoration's size
// (packed width and height), touched at its centre, and is drawn by the decoration's DrawScope block.
package g0

import android.graphics.Canvas
import android.graphics.Point
import android.view.View
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.ceil

class a_2(
    private val density: Density,
    packedSize: Long,
    private val drawDragDecoration: Function1<Any?, Any?>
) : View.DragShadowBuilder() {
    private val size = Size(Float.fromBits((packedSize ushr 32).toInt()), Float.fromBits(packedSize.toInt()))

    override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
        outShadowSize.set(ceil(size.width).toInt(), ceil(size.height).toInt())
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2)
    }

    override fun onDrawShadow(canvas: Canvas) {
        CanvasDrawScope().draw(density, LayoutDirection.Ltr, androidx.compose.ui.graphics.Canvas(canvas), size) {
            drawDragDecoration.invoke(this as DrawScope)
        }
    }
}
