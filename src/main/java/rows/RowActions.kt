package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.checkout.RowDisplayData
import app.ui.renderIn

/** A saved method's row: a click on it goes to [onRowClick]; its edit button to [onAction]. */
object RowActions {
    @JvmStatic
    fun render(item: RowDisplayData, onAction: () -> Unit, onRowClick: () -> Unit, composer: Composer, changed: Int) =
        renderIn(composer) {
            Row {
                // Only the label takes the row click; edit never triggers onRowClick.
                Text(item.label, Modifier.clickable(onClick = onRowClick))
                // The edit text comes from resources, so it follows the device locale.
                TextButton(onClick = onAction) { Text(stringResource(R.string.checkout_edit)) }
            }
        }
}
