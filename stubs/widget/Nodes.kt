// Stand-ins for Compose foundation node internals under invented names: a node with a Boolean
// callback (CallbackNode), the bring-into-view node (FrameRequester: its queued requests, the
// viewport bounds, the focused child's rectangle and its pending flag, its state) and its request
// (PendingRequest), a node reading a composition local (LocalReaderNode), a scroll state
// (ScrollSource) and the text field's node whose state says whether it is active (StateNode).
package widget

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import geometry.Bounds
import kotlin.coroutines.Continuation
import modifier.TreeNode
import runtime.StateCell
import vector.GrowableArray

class CallbackNode(@JvmField val callback: () -> Any?) : TreeNode()

class PendingRequest(@JvmField val rectProvider: () -> Bounds?, @JvmField val continuation: Continuation<Unit>)

class FrameRequester(@JvmField var bounds: Bounds?) : TreeNode() {
    @JvmField val requests: MutableState<GrowableArray<PendingRequest>> = mutableStateOf(GrowableArray(arrayOfNulls(16)))
    @JvmField var pending = false
    @JvmField var focusedRect: Bounds? = null
    @JvmField val state: MutableState<Any?> = mutableStateOf(false)

    /** Whether the rectangle lies wholly inside the viewport bounds. */
    fun covers(rect: Bounds, bounds: Bounds?): Boolean =
        bounds != null && rect.left >= bounds.left && rect.top >= bounds.top &&
            rect.right <= bounds.right && rect.bottom <= bounds.bottom

    fun currentRect(): Bounds? = focusedRect

    companion object {
        /** Busy while requests wait or the focused child is still to be brought into view. */
        fun computeState(requester: FrameRequester): Any = requester.requests.value.isNotEmpty() || requester.pending
    }
}

class LocalReaderNode : TreeNode()

class ScrollSource(@JvmField val initial: Float)

class StateNode(@JvmField val state: FieldState) : TreeNode() {
    class FieldState(@JvmField val tracker: Tracker, @JvmField val flag: StateCell<Boolean>, @JvmField val indicator: View?)

    interface Tracker {
        fun isActive(): Boolean
    }
}
