@file:JvmName("FormViews")

package app.forms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.checkout.ActionHandler
import app.checkout.BooleanSource
import app.ui.ItemOptions
import app.viewmodel.Entry

/** The form's main button: goes on with the form. */
@Composable
fun PrimaryAction(onClick: () -> Unit) {
    Button(onClick = onClick) { Text(stringResource(R.string.checkout_primary_action)) }
}

/** The form's second button: leaves the form. */
@Composable
fun SecondaryAction(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(R.string.checkout_secondary_action)) }
}

/**
 * The entries to pick from: a click selects one (while [enabled] is active); in [editing] each has
 * a remove button instead; [options] may add each entry's own action; the last row adds a new one.
 */
@Composable
fun EntryList(
    entries: List<Entry>,
    selected: Entry?,
    actions: ActionHandler,
    enabled: BooleanSource,
    editing: Boolean,
    onAdd: () -> Unit,
    onSelect: (Entry) -> Unit,
    onRemove: (Entry) -> Unit,
    options: ItemOptions,
    modifier: Modifier,
) {
    // The add row always comes last, after every entry, and still shows when the list is empty.
    Column(modifier) {
        for (entry in entries) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Selecting is off in editing mode, so a tap there never picks an entry. The
                // enabled source is read on each composition.
                Text(
                    entry.label,
                    Modifier.weight(1f).clickable(enabled = !editing && enabled.isActive()) { onSelect(entry) },
                )
                // Uses ==, so any entry equal to [selected] is marked.
                if (entry == selected) Text(stringResource(R.string.entry_selected))
                // Editing replaces the entry's action with remove, so a row never shows both
                // buttons.
                if (editing) {
                    TextButton(onClick = { onRemove(entry) }) { Text(stringResource(R.string.entry_remove)) }
                } else if (options.showActions) {
                    TextButton(onClick = { actions.handle(entry) }) { Text(stringResource(R.string.entry_action)) }
                }
            }
        }
        // Adding stays available while editing; only the enabled source turns it off.
        TextButton(onClick = onAdd, enabled = enabled.isActive()) { Text(stringResource(R.string.entry_add)) }
    }
}
