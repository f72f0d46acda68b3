// Compose UI's SemanticsNode under its compiled name, handing on to the library's node: e is its
// bounds in the root (b, their height); reading them throws IllegalStateException while the node
// is detached.
package F0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsNode

class n_2(private val node: SemanticsNode) {
    fun e(): Bounds = Bounds(node.boundsInRoot)

    class Bounds(private val rect: Rect) {
        fun b(): Float = rect.height
    }
}
