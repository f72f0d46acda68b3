// Compose UI's layout types and modifiers under compiled names: b0_2 SubcomposeMeasureScope, H_2
// MeasurePolicy, I_2 MeasureResult; X_2.h the modifier materializer of an inlined Layout, X_2.i
// onSizeChanged; v_2 a subcomposition's node state (f: whether it is active).
package x0

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

typealias b0_2 = androidx.compose.ui.layout.SubcomposeMeasureScope
typealias H_2 = androidx.compose.ui.layout.MeasurePolicy
typealias I_2 = androidx.compose.ui.layout.MeasureResult

object X_2 {
    @JvmStatic
    fun h(modifier: Modifier): Any = app.compose.BoxLayout.modifierMaterializerOf(modifier)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(modifier: Modifier, onSizeChanged: Function1<*, *>): Modifier =
        modifier.onSizeChanged(onSizeChanged as (IntSize) -> Unit)
}

class v_2(active: Boolean) {
    @JvmField
    val f = Active(active)

    class Active(initial: Boolean) {
        val state = mutableStateOf(initial)

        fun getValue(): Any? = state.value
    }
}
