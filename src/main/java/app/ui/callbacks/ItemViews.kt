@file:JvmName("ItemViews")

package app.ui.callbacks

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The [item]'s label and switch; the switch turns it on or off while [enabled]. */
@Composable
fun ItemToggle(item: ItemState, enabled: Boolean, modifier: Modifier = Modifier) {
    Row(modifier) {
        Text(item.label)
        // The switch writes straight to item.on, which recomposes this row; while disabled it
        // takes no taps.
        Switch(checked = item.on, onCheckedChange = { item.on = it }, enabled = enabled)
    }
}
