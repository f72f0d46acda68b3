/*
 * Checks that one CallbackCoroutine object can be launched as a coroutine body again and again,
 * running its callback once per launch.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CallbackCoroutineTest {
    @Test
    fun eachLaunchRunsTheCallbackOnce() = runBlocking {
        var runs = 0
        @Suppress("UNCHECKED_CAST")
        val block = CallbackCoroutine({ runs++ }, null) as suspend CoroutineScope.() -> Unit
        launch(block = block).join()
        assertEquals(1, runs)
        launch(block = block).join()
        assertEquals(2, runs)
    }
}
