/*
 * Shows one toggle item as a check box row; the whole row takes the click and writes the new state
 * back into the item.
 */
@file:JvmName("ToggleViews")

package app.toggles

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.checkout.ToggleItem

/** The [item]'s check box and label; a click flips it while [enabled]. */
@Composable
fun ToggleRow(item: ToggleItem, enabled: Boolean, modifier: Modifier = Modifier) {
    Row(modifier.toggleable(item.checked, enabled) { item.checked = it }) {
        // onCheckedChange is null, so only the row's toggleable handles clicks.
        Checkbox(checked = item.checked, onCheckedChange = null, enabled = enabled)
        Text(item.label)
    }
}
