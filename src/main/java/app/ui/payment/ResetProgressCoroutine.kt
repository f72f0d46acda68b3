/*
 * After 250 ms, sets progress back to zero.
 */
package app.ui.payment

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay

private suspend fun resetProgress(progress: MutableFloatState) {
    delay(250)
    progress.floatValue = 0f
}
