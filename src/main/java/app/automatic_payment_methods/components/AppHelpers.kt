@file:JvmName("AppHelpers")

package app.automatic_payment_methods.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bank.BankAccount
import app.bankform.FormState

/** The linked bank account and its holder's details, read-only unless [enabled]. */
@Composable
fun UsBankAccountForm(account: BankAccount, form: FormState, modifier: Modifier, enabled: Boolean) {
    Column(modifier) {
        Text("${account.bankName} •••• ${account.last4}")
        OutlinedTextField(value = form.name, onValueChange = {}, enabled = enabled, readOnly = true)
        OutlinedTextField(value = form.email, onValueChange = {}, enabled = enabled, readOnly = true)
    }
}
