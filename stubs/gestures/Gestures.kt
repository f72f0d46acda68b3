// Stand for Compose gesture and draw lambdas under invented names: a drag handler and merged
// draw lambdas chosen by kind.
package gestures

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import geometry.OffsetValue
import graphics.OutlinePath
import pointer.PointerChange

typealias PointerDragHandler = (PointerChange, OffsetValue) -> Unit

/** Kind 8: draws content, then fills the path [first] with the brush [second]. */
class SwitchLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        check(kind == 8) { "unknown kind $kind" }
        scope.drawContent()
        scope.drawPath((first as OutlinePath).path, second as Brush)
    }
}
