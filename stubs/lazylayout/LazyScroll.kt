// Stand-in for LazyListState's scroll internals under invented names: the state and one measured
// layout that can take a small scroll without a remeasure. Written here: Compose foundation keeps
// these internal, so nothing hands on to it.
package lazylayout

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

/** A measured layout: the first visible item's offset within its size. */
class LayoutSnapshot(
    @JvmField var firstVisibleOffset: Int,
    @JvmField val firstItemSize: Int,
    @JvmField val canScrollForward: Boolean,
    @JvmField val canScrollBackward: Boolean,
) {
    @JvmField var consumedScroll = 0f

    /** Applies [delta] in place when the first item stays first; false asks for a remeasure. */
    fun tryApplyScroll(delta: Int, updateAnimations: Boolean): Boolean {
        val offset = firstVisibleOffset - delta
        if (offset < 0 || offset >= firstItemSize) return false
        firstVisibleOffset = offset
        consumedScroll = delta.toFloat()
        return true
    }
}

fun interface Remeasure {
    fun j()
}

class LazyScrollState(initial: LayoutSnapshot) {
    @JvmField var scrollToBeConsumed = 0f
    @JvmField val layoutState = mutableStateOf(initial, neverEqualPolicy())
    @JvmField var postLookaheadLayout: LayoutSnapshot? = null
    @JvmField var hasLookahead = false
    @JvmField val scrollInvalidator = mutableStateOf(Unit, neverEqualPolicy())
    @JvmField var remeasurement: Remeasure? = null

    /** The scroll distance last handed to prefetching, and the layout it was for. */
    @JvmField var prefetchDelta = 0f
    @JvmField var prefetchLayout: LayoutSnapshot? = null

    fun canScrollForward() = currentLayout().canScrollForward

    fun canScrollBackward() = currentLayout().canScrollBackward

    fun currentLayout(): LayoutSnapshot = layoutState.value

    /**
     * isLookingAhead is ignored here, so a lookahead result also replaces the layout; Compose's
     * LazyListState keeps lookahead results apart.
     */
    fun applyMeasureResult(result: LayoutSnapshot, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) {
        scrollToBeConsumed -= result.consumedScroll
        layoutState.value = result
    }

    fun notifyPrefetch(delta: Float, layout: LayoutSnapshot) {
        prefetchDelta = delta
        prefetchLayout = layout
    }
}
