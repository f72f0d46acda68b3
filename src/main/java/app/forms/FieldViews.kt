/*
 * Compose pieces for a form: a column of three labelled text fields and a clickable card for one
 * entry. InputFields hands each field's value, label and callback to the private InputField, and
 * all three share one enabled flag. EntryCard adds a click handler to the caller's modifier, then
 * draws the entry's label, an optional selected mark and the caller's trailing content in a row.
 */
@file:JvmName("FieldViews")

package app.forms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Card
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.viewmodel.CardStyle
import app.viewmodel.Entry

/** Three text fields, each with its value, its label (a string resource, if any) and its change callback. */
@Composable
fun InputFields(
    enabled: Boolean,
    firstValue: String,
    firstLabel: Int?,
    onFirstChange: (String) -> Unit,
    secondValue: String,
    secondLabel: Int?,
    onSecondChange: (String) -> Unit,
    thirdValue: String,
    thirdLabel: Int?,
    onThirdChange: (String) -> Unit,
) {
    // The fields stack in a fixed order (first, second, third), and one flag locks or unlocks all
    // three together.
    Column {
        InputField(enabled, firstValue, firstLabel, onFirstChange)
        InputField(enabled, secondValue, secondLabel, onSecondChange)
        InputField(enabled, thirdValue, thirdLabel, onThirdChange)
    }
}

@Composable
private fun InputField(enabled: Boolean, value: String, label: Int?, onChange: (String) -> Unit) {
    // A null label id leaves the label slot empty instead of drawing a blank Text; a non-null id
    // is resolved through stringResource when the field is drawn.
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        enabled = enabled,
        label = label?.let { id -> { Text(stringResource(id)) } },
    )
}

/** An entry on a card, clickable while [enabled], marked when [selected], with its [trailing] content. */
@Composable
fun EntryCard(
    entry: Entry,
    selected: Boolean,
    enabled: Boolean,
    modifier: Modifier,
    style: CardStyle,
    onClick: () -> Unit,
    trailing: @Composable RowScope.() -> Unit,
) {
    // The click handler is chained after the caller's modifier. The style's elevation number is
    // read as dp, so 4 becomes 4.dp.
    Card(modifier.clickable(enabled = enabled, onClick = onClick), elevation = style.elevation.dp) {
        Row {
            Text(entry.label)
            // Selection only adds a marker text after the label; the card itself stays the same.
            if (selected) Text(stringResource(R.string.entry_selected))
            trailing()
        }
    }
}
