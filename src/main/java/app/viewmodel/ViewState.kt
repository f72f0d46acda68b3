package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import flow.Slot
import flow.StateSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import selection.SelectionEvent

/**
 * A selection list with a side panel: its [items] (a list of value and label pairs), the saved
 * selection and whether the panel is open.
 */
class ViewState(
    @JvmField val holder: Store,
    @JvmField val items: Slot,
    @JvmField val eventHandler: (SelectionEvent) -> Unit
) {
    /**
     * The panel starts closed.
     */
    private val open = MutableStateFlow(false)

    /**
     * A read-only view, so outside code cannot set the flag directly.
     */
    @JvmField
    val openState: StateFlow<Boolean> = open

    @JvmField
    val openFlow = Flag(open)

    /** The view model's saved state, and the selection read back from it. */
    class Store(handle: SavedStateHandle) {
        @JvmField
        val savedState = SavedValues(handle)

        @JvmField
        val stateSource = StateSource(handle.getStateFlow<Any?>("saved_selection", null))
    }

    /** Saved values by key; the value comes first. */
    class SavedValues(private val handle: SavedStateHandle) {
        /**
         * The value comes before the key, the reverse of the handle's own order.
         */
        fun set(value: Any?, key: String) {
            handle[key] = value
        }
    }

    /** A flag flow: [update] sets it, only while it holds [expected] unless that is null. */
    class Flag(private val flow: MutableStateFlow<Boolean>) {
        fun update(expected: Boolean?, value: Boolean): Boolean {
            // With no expected value, the flag is set unconditionally and the update always
            // succeeds.
            if (expected == null) {
                flow.value = value
                return true
            }
            // Returns false and leaves the flag as it is when it does not hold expected. For
            // example, opening with expected false fails if the panel is already open.
            return flow.compareAndSet(expected, value)
        }
    }
}
