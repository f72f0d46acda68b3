// Compose foundation's scrolling logic (internal) under compiled names: D0_2 scrolls a scrollable
// state along its orientation; z0_2 is the coroutine of a semantics scrollBy(x, y), which animates
// the scroll.
package B

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlin.coroutines.Continuation

class D0_2(@JvmField val state: ScrollableState, @JvmField val vertical: Boolean) {
    suspend fun scrollBy(x: Float, y: Float) {
        state.animateScrollBy(if (vertical) y else x)
    }
}

class z0_2(
    private val logic: D0_2,
    private val y: Float,
    private val x: Float,
    continuation: Continuation<*>?
) : Function2<Any?, Continuation<*>, Any?> {
    private val block: suspend (Any?) -> Unit = { logic.scrollBy(x, y) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Continuation<*>): Any? =
        (block as Function2<Any?, Continuation<*>, Any?>).invoke(scope, continuation)
}
