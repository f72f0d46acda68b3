/*
 * Renders a form field as an outlined text field that shows the field's current value under the
 * config's label. Focus can be moved to it from outside through the given FocusRequester. The
 * field's value flow is collected as Compose state, so each new value recomposes the text.
 */
package app.ui.fields

import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.ui.callbacks.FormFieldState
import app.ui.renderIn

/** How a form field is shown: its [label]. */
data class FieldConfig(val label: String)

object FieldViews {
    /** The [field]'s current value under the [config]'s label, focused through [focusRequester]. */
    @JvmStatic
    fun FieldContent(field: FormFieldState, config: FieldConfig, focusRequester: FocusRequester, composer: Composer, changed: Int) =
        renderIn(composer) {
            val value = field.valueFlow().collectAsState().value
            // A null value falls back to the field's text, and a null text to "". onValueChange
            // ignores input, so what is shown only follows the flow. A field that is not editable
            // is read-only.
            OutlinedTextField(
                value = value?.toString() ?: field.text.orEmpty(),
                onValueChange = {},
                modifier = Modifier.focusRequester(focusRequester),
                readOnly = !field.isEditable,
                label = { Text(config.label) },
            )
        }
}
