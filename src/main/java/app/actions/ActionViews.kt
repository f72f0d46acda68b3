@file:JvmName("ActionViews")

package app.actions

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/** A button that ends what the screen is doing. */
@Composable
fun ActionButton(onClick: () -> Unit) {
    // The label is always the done string; only onClick varies by caller.
    Button(onClick = onClick) { Text(stringResource(R.string.checkout_action_done)) }
}
