/*
 * An alert dialog, with a title, message and button labels from the caller, that asks the buyer to
 * confirm or dismiss and is composed only while visible.
 */
@file:JvmName("Layout")

package app.layout

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/** A dialog, while [visible], asking the buyer to confirm or dismiss. */
@Composable
fun ConfirmDialog(
    title: String,
    message: String,
    confirmLabel: String,
    dismissLabel: String,
    visible: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Returning early leaves no dialog in the composition. Nothing here resets visible, so the
    // caller has to turn it off in onConfirm or onDismiss to close the dialog.
    if (!visible) return
    // A tap outside the dialog or a back press calls onDismiss, the same as the dismiss button
    // does.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmLabel) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissLabel) } },
    )
}
