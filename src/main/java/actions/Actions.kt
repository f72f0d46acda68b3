package actions

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import payment.Layout
import kotlin.coroutines.Continuation

/** A payment action: the layout to pay with, and whether it has run. */
data class Action(val layout: Layout, val done: Boolean)

/**
 * Where a controller's payment actions run: their scope, whether a runner is at work (a request
 * while one runs is dropped), and the actions run so far.
 */
class ActionQueue(val scope: CoroutineScope) {
    val started = AtomicBoolean(false)
    val performed = MutableStateFlow<List<Action>>(emptyList())

    fun perform(action: Action) = performed.update { it + action.copy(done = true) }
}

/** The queue's runner: runs [task], then lets the next request start a runner. */
class ActionRunner(private val task: () -> Any?, private val queue: ActionQueue, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            task()
        } finally {
            queue.started.set(false)
        }
    }
}
