package groups

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import slots.Slot

/** Slots shown together. */
object SlotGroup {
    /** The texts of the four slots, one under the other. */
    @JvmStatic
    @Composable
    fun Display(first: Slot, second: Slot, third: Slot, fourth: Slot, modifier: Modifier) {
        Column(modifier) {
            // Drawn in argument order with the first at the top; the modifier sizes and places the
            // column as a whole.
            for (slot in listOf(first, second, third, fourth)) Text(slot.text)
        }
    }
}
