// Stand for Compose graphics classes under invented names: the Outline kinds a shape makes (handed
// on from the real Shape.createOutline), a path with in-place combine, the graphics-layer scope
// and the transform Matrix.
package graphics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import geometry.RoundedRect

typealias TransformMatrix = androidx.compose.ui.graphics.Matrix

open class ShapeOutline {
    companion object {
        fun newPath(): OutlinePath = OutlinePath()

        /** The outline [shape] makes, in the kinds below. */
        fun of(shape: Shape, size: Size, layoutDirection: LayoutDirection, density: Density): ShapeOutline =
            when (val outline = shape.createOutline(size, layoutDirection, density)) {
                is Outline.Rounded -> RoundedOutline(RoundedRect.of(outline.roundRect))
                is Outline.Rectangle -> PlainOutline(outline.rect)
                is Outline.Generic -> GenericOutline(outline.path)
            }
    }
}

class RoundedOutline(@JvmField val roundRect: RoundedRect) : ShapeOutline()

class PlainOutline(@JvmField val rect: Rect) : ShapeOutline()

class GenericOutline(@JvmField val path: Path) : ShapeOutline()

class OutlinePath {
    @JvmField val path: Path = Path()

    fun reset() = path.reset()

    fun addRoundRect(r: RoundedRect) = path.addRoundRect(r.toRoundRect())

    /** Sets this path to [a] combined with [b]; operation 0 is the difference. */
    fun combine(a: OutlinePath, b: OutlinePath, operation: Int): Boolean {
        val op = when (operation) {
            0 -> PathOperation.Difference
            1 -> PathOperation.Intersect
            2 -> PathOperation.Union
            3 -> PathOperation.Xor
            else -> PathOperation.ReverseDifference
        }
        return path.op(a.path, b.path, op)
    }
}

/** A graphics-layer scope set through setters. */
class LayerScope(private val scope: GraphicsLayerScope) {
    fun setAlpha(alpha: Float) {
        scope.alpha = alpha
    }
}
