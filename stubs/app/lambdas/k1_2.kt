// Stand-in for Compose UI's ViewLayer (internal to Compose) under its compiled name: a view that
// draws one layer, whose outline resolver (e) turns the layer's shape into the Android outline (b).
package app.lambdas

import android.content.Context
import android.graphics.Outline
import android.view.View
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

open class k1_2(context: Context) : View(context) {
    @JvmField val e = OutlineResolver()

    inner class OutlineResolver {
        var shape: Shape = RectangleShape

        /** The layer's outline at the view's size, or null where the shape has none as a rect or rounded rect. */
        fun b(): Outline? {
            val size = Size(width.toFloat(), height.toFloat())
            val outline = Outline()
            // Always left-to-right here; Compose's resolver uses the layer's layout direction.
            when (val shaped = shape.createOutline(size, LayoutDirection.Ltr, Density(context))) {
                is androidx.compose.ui.graphics.Outline.Rectangle -> shaped.rect.let {
                    outline.setRect(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt())
                }
                is androidx.compose.ui.graphics.Outline.Rounded -> shaped.roundRect.let {
                    if (!it.isSimple) return null
                    outline.setRoundRect(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt(), it.topLeftCornerRadius.x)
                }
                else -> return null
            }
            return outline
        }
    }
}
