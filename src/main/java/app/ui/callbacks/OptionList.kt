/*
 * Draws a column with the title, then one row per option holding a checkbox and the option text; a
 * click on a row sends that option's string to handler.onToggle.
 */
package app.ui.callbacks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A titled list of options, each checked when in [selected]; a click toggles it while [enabled]. */
@Composable
fun OptionList(
    title: String,
    options: List<String>,
    selected: Set<*>,
    handler: SelectionHandler,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        Text(title)
        for (option in options) {
            // The whole row takes the click, so while enabled is false the handler is never
            // called.
            Row(Modifier.clickable(enabled = enabled) { handler.onToggle(option) }) {
                // With onCheckedChange null the checkbox has no click of its own and only mirrors
                // whether the option string is in selected.
                Checkbox(checked = option in selected, onCheckedChange = null, enabled = enabled)
                Text(option)
            }
        }
    }
}
