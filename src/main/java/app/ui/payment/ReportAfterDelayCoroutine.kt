/*
 * Waits 1.5 seconds, then calls the current lambda in onSubmitEnabled.
 */
package app.ui.payment

import androidx.compose.runtime.State
import kotlinx.coroutines.delay

private suspend fun reportAfterDelay(
    isValid: State<Boolean>,
    onSubmitEnabled: State<() -> Unit>
) {
    // isValid is checked once before the delay and is not checked again afterwards.
    if (isValid.value) {
        delay(1500)
        onSubmitEnabled.value()
    }
}
