// Stand-in for Compose foundation internals under invented names: the edge-effect overscroll, a
// clickable node, the focused-bounds node and its modifier local, and ScrollState's scroll body
// (named PaymentCallbacks in the compiled build). Written here: foundation keeps them internal.
package foundation

import android.content.Context
import android.widget.EdgeEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.geometry.Size
import layout.Coordinates

class EdgeOverscrollEffect(context: Context) {
    var containerSize: Size = Size.Zero
    @JvmField val topEdge = EdgeEffect(context)
    @JvmField val bottomEdge = EdgeEffect(context)
    @JvmField val leftEdge = EdgeEffect(context)
    @JvmField val rightEdge = EdgeEffect(context)
    @JvmField val topEdgeRetract = EdgeEffect(context)
    @JvmField val bottomEdgeRetract = EdgeEffect(context)
    @JvmField val leftEdgeRetract = EdgeEffect(context)
    @JvmField val rightEdgeRetract = EdgeEffect(context)

    /** Read while drawing; writing it redraws the effects. */
    @JvmField val redrawSignal = mutableStateOf(Unit, neverEqualPolicy())

    fun invalidateEffects() {
        redrawSignal.value = Unit
    }

    /** Lets every stretched edge go back, as after a resize. */
    fun syncEffects() {
        for (edge in listOf(topEdge, bottomEdge, leftEdge, rightEdge)) {
            if (!edge.isFinished) edge.onRelease()
        }
    }
}

class ClickNode(@JvmField var enabled: Boolean, @JvmField val onClick: () -> Unit)

object FocusBoundsLocals {
    @JvmField val observer = Any()
}

/** Reports its position while focused; [locals] holds what ancestors provide, by key. */
class FocusBoundsNode(
    @JvmField val onPositioned: (Coordinates?) -> Unit,
    private val locals: Map<Any, Any?> = emptyMap(),
) {
    @JvmField var focused = false

    fun readLocal(key: Any): Any? = locals[key]
}

class IntCell(initial: Int) {
    private val state = mutableIntStateOf(initial)

    fun current(): Int = state.intValue

    fun update(value: Int) {
        state.intValue = value
    }
}

/** A scroll position between 0 and [maxPosition], with the sub-pixel [remainder] kept. */
class PaymentCallbacks(initial: Int) {
    @JvmField val position = IntCell(initial)
    @JvmField val maxPosition = IntCell(Int.MAX_VALUE)
    @JvmField var remainder = 0f
}
