// Stands for Compose's CacheDrawScope under an invented name; it hands on to the real scope.
package drawcache

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class DrawCacheScope(private val scope: CacheDrawScope) : Density by scope {
    @JvmField val drawContext = DrawArea(scope)

    fun density(): Float = scope.density

    fun onDrawWithContent(block: (ContentDrawScope) -> Unit): DrawResult = scope.onDrawWithContent(block)

    class DrawArea(private val scope: CacheDrawScope) {
        val layoutDirection: LayoutDirection get() = scope.layoutDirection

        fun size(): Size = scope.size
    }
}
