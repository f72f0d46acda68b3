/*
 * Draws the account list's header, with the number of accounts found, and one tappable row per
 * account; the JvmName gives the Java item classes the class AccountRows to call.
 */
@file:JvmName("AccountRows")

package app.accountpicker.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import app.R
import app.accountpicker.model.AccountListData
import app.accountpicker.model.PartnerAccount

/** The list's header: how many accounts were found. */
@Composable
fun AccountHeader(data: AccountListData) {
    val count = data.accounts.items.size
    // The count picks the plural form and also fills the string's number, so 1 and 3 accounts can
    // read differently.
    Text(pluralStringResource(R.plurals.accounts_found, count, count), Modifier.padding(16.dp))
}

/** One account; a tap hands it to [onClick]. */
@Composable
fun AccountRow(account: PartnerAccount, onClick: (Any?) -> Any?) {
    // clickable comes before padding, so the whole padded row takes the tap.
    Text(account.name, Modifier.fillMaxWidth().clickable { onClick(account) }.padding(16.dp))
}
