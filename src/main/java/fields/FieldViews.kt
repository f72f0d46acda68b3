/*
 * Draws a sheet's single-field editor through renderIn: the sheet title, an outlined text field
 * bound to a FieldController, and a done button.
 */
package fields

import androidx.compose.foundation.layout.Column
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.R
import app.ui.renderIn
import elements.FieldController
import elements.FormElement
import sheet.SheetContext

object FieldViews {
    /** The sheet's title, the [element]'s text field over [controller], and a done button ([onDismiss]). */
    @JvmStatic
    fun render(element: FormElement, controller: FieldController, sheet: SheetContext, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        renderIn(composer) {
            Column {
                Text(sheet.title)
                // Text comes from controller.value and edits go back through
                // controller::onValueChange, so the field shows only what the controller holds.
                OutlinedTextField(controller.value, controller::onValueChange, label = { Text(element.label) })
                // Done only calls onDismiss; it does not read or commit the field's text itself.
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.checkout_action_done)) }
            }
        }
}
