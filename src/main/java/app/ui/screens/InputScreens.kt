/*
 * Keeps a local copy of the field's text, seeded from the model, so typing shows at once. Each
 * edit is also passed to the optional callback, and with a null callback the field still edits.
 */
package app.ui.screens

import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.ui.items.InputModel
import app.ui.renderIn

/** Screens that take the customer's input. */
object InputScreens {
    /** A text field under the [model]'s label; each change goes to [onValueChange]. */
    @JvmStatic
    fun InputContent(model: InputModel, onValueChange: ((String) -> Unit)?, modifier: Modifier, composer: Composer, changed: Int) =
        renderIn(composer) {
            // Keyed on model, so a model that is not equal resets the text to its value.
            var text by remember(model) { mutableStateOf(model.value) }
            OutlinedTextField(
                value = text,
                onValueChange = { text = it; onValueChange?.invoke(it) },
                modifier = modifier,
                label = { Text(model.label) },
            )
        }
}
