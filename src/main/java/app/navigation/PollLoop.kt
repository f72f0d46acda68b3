/*
 * Polls by calling the callback, then suspending for the poller's interval, and repeating while
 * the given scope stays active.
 */
package app.navigation

import app.sheet.Poller
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/** Runs [callback] at once and then every [poller]'s interval until cancelled. */
class PollLoop(
    private val callback: () -> Unit,
    private val poller: Poller,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            callback()
            // delay also ends the loop on cancellation, by throwing CancellationException.
            delay(poller.intervalMillis)
        }
    }
}
