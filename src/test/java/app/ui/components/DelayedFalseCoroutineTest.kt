/*
 * Checks under virtual time that delayedFalseCoroutine sets the given state to false once about a
 * second has passed. It also checks that cancelling the coroutine before then leaves the state
 * true.
 */
package app.ui.components

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class DelayedFalseCoroutineTest {
    @Test
    fun flagClearsAfterASecondUnlessCancelledFirst() = runTest {
        val state = mutableStateOf(true)
        launch { delayedFalseCoroutine(state) }
        advanceTimeBy(999)
        assertTrue(state.value)
        // 999 ms keeps the flag and 1001 ms clears it, so the delay ends within that window.
        advanceTimeBy(2)
        assertFalse(state.value)

        state.value = true
        val job = launch { delayedFalseCoroutine(state) }
        advanceTimeBy(500)
        job.cancel()
        advanceTimeBy(1000)
        // runCurrent flushes anything still due, which shows that nothing after the cancel clears
        // the flag.
        runCurrent()
        assertTrue(state.value)
    }
}
