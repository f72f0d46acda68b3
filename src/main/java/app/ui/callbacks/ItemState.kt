package app.ui.callbacks

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** A list item that is switched on or off, shown under [label]. */
class ItemState(@JvmField val label: String, on: Boolean = false) {
    /**
     * Compose state, so composables reading on recompose when it changes.
     */
    var on by mutableStateOf(on)
}
