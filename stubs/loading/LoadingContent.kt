// Stands for the bank-linking SDK's loading body: a spinner.
package loading

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable

@Composable
fun LoadingContent() {
    CircularProgressIndicator()
}
