// Compose UI's popup internals under compiled names: t_2 the popup's layout (whether its position
// can be calculated; the size of its content), b_2.e the popup's semantics, h_2 (kind 1) records the
// content's size, d_2.c the measure policy of the popup's content (children measured loosely, the
// layout as large as the largest).
package X0

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.unit.IntSize

class t_2 {
    private var positionKnown by mutableStateOf(false)

    /**
     * This is a plain field here, where Compose's popup keeps it as state, so setting it leaves
     * getCanCalculatePosition unchanged.
     */
    var popupContentSize: IntSize? = null

    fun getCanCalculatePosition(): Boolean = positionKnown

    fun setCanCalculatePosition(known: Boolean) {
        positionKnown = known
    }
}

object b_2 {
    @JvmField
    val e: SemanticsPropertyReceiver.() -> Unit = { popup() }
}

class h_2(@JvmField val layout: t_2, @JvmField val kind: Int) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        layout.popupContentSize = size
    }
}

object d_2 {
    @JvmField
    val c = MeasurePolicy { measurables, constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(loose) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}
