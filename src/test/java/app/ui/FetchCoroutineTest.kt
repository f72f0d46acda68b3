/*
 * Runs FetchCoroutine as a plain coroutine body and records what its two callbacks receive, in
 * order.
 */
package app.ui

import app.lambda.Action
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FetchCoroutineTest {
    private val log = mutableListOf<Any>()

    /**
     * The same lambda is given as both callbacks, so the log shows their combined order.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run(request: Request?) = runBlocking {
        (FetchCoroutine(request, { log += it }, { log += it }, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    @Test
    fun valueIsWrittenBeforeActionFourteenAndNoRequestWritesNothing() {
        // A request with "42" logs its value first and then Action(14).
        run(Request("42"))
        assertEquals(listOf<Any>("42", Action(14)), log)
        // A null request reaches a `when` with no matching branch and throws before either
        // callback runs.
        val failure = runCatching { run(null) }.exceptionOrNull()
        assertEquals(NoWhenBranchMatchedException::class.java, failure!!.javaClass)
        // The log still holds only the two entries from the first run.
        assertEquals(2, log.size)
    }
}
