/*
 * Draws the wallet account's menu through renderIn with the composer passed in. It shows the
 * signed-in email above three text buttons, and each button calls its own callback.
 */
package wallet

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.ui.renderIn
import walletstate.WalletState

/** The wallet account's menu: its email, its two entries and a cancel button. */
object WalletMenuSheet {
    @JvmStatic
    fun Content(modifier: Modifier, state: WalletState, onFirst: () -> Unit, onSecond: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        renderIn(composer) {
            Column(modifier) {
                Text(state.email)
                // onFirst is under the edit label and onSecond under the remove label. The dismiss
                // button uses the secondary-action text.
                TextButton(onClick = onFirst) { Text(stringResource(R.string.checkout_edit)) }
                TextButton(onClick = onSecond) { Text(stringResource(R.string.checkout_remove)) }
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.checkout_secondary_action)) }
            }
        }
}
