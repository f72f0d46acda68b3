@file:JvmName("FormViews")

package app.forms

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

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
