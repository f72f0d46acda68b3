// Stand-in for Compose foundation's border internals under invented names: the border node, its
// path cache and the draw bodies of a rounded, a rectangular and an empty border. Written here
// (foundation keeps them internal); they draw with Compose UI's public draw scope.
package foundation

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import drawstyle.DrawStyleBase
import drawstyle.StrokeStyle
import geometry.OffsetValue
import graphics.OutlinePath
import graphics.ShapeOutline
import radii.CornerMath

/** A border of [width] (in dp) drawn with [brush] around the outline of [shapeOf]. */
class BorderNode(@JvmField val width: Float, @JvmField val brush: Brush, shapeOf: Shape) {
    @JvmField val shape = BorderShape(shapeOf)
    @JvmField var cache: BorderCache? = null
}

class BorderShape(private val shape: Shape) {
    fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): ShapeOutline =
        ShapeOutline.of(shape, size, layoutDirection, density)
}

class BorderCache {
    @JvmField var path: OutlinePath? = null
}

object BorderDraws {
    @JvmField val nothing: (ContentDrawScope) -> Unit = { it.drawContent() }
}

/** Draws content, then a rounded border: filled, clipped to the ring, or stroked. */
class RoundedBorderDraw(
    private val fillArea: Boolean,
    private val brush: Brush,
    private val cornerRadius: CornerRadius,
    private val halfStroke: Float,
    private val strokeWidth: Float,
    private val topLeft: OffsetValue,
    private val borderSize: Size,
    private val stroke: StrokeStyle,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()
        if (fillArea) {
            drawRoundRect(brush, cornerRadius = cornerRadius)
        } else if (cornerRadius.x < halfStroke) {
            clipRect(strokeWidth, strokeWidth, size.width - strokeWidth, size.height - strokeWidth, ClipOp.Difference) {
                drawRoundRect(brush, cornerRadius = cornerRadius)
            }
        } else {
            drawRoundRect(brush, topLeft.toOffset(), borderSize, CornerMath.shrink(halfStroke, cornerRadius), style = stroke.toDrawStyle())
        }
    }
}

/** Draws content, then a rectangle of [size] at [topLeft] in [style]. */
class RectBorderDraw(
    private val brush: Brush,
    private val topLeft: OffsetValue,
    private val size: Size,
    private val style: DrawStyleBase,
    private val unused: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.drawRect(brush, topLeft.toOffset(), size, style = style.toDrawStyle())
    }
}
