// Stands for the bank-linking SDK's errors: one shown inline with a reason, and the full-screen
// error body with its close action.
package errors

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

class DisplayableError(val reason: Reason, message: String? = null) : Exception(message) {
    enum class Reason { CODE_EXPIRED, CODE_INVALID, TOO_MANY_ATTEMPTS }
}

@Composable
fun ErrorContent(onCloseClick: () -> Unit) {
    Column {
        Text("Something went wrong")
        TextButton(onClick = onCloseClick) { Text("Close") }
    }
}
