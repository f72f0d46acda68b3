package callbacks

import androidx.compose.ui.layout.LayoutCoordinates

/** Keeps a laid-out section's height (in pixels) in [state]; [kind] tells the card (3) or bank (4) form. */
class StateUpdater(private val state: runtime.MutableValue, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(coordinates: Any?) {
        // Stored in raw pixels, not dp.
        state.value = (coordinates as LayoutCoordinates).size.height
    }
}
