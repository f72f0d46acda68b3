package app.checkout

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** A checkout option the customer turns on or off, shown under [label]. */
class ToggleItem(@JvmField val label: String, checked: Boolean = false) {
    /**
     * Backed by Compose state, so a change recomposes whatever reads it.
     */
    var checked by mutableStateOf(checked)
}
