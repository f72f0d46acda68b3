package actions

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import payment.Layout
import kotlin.coroutines.Continuation

/** A payment action: the layout to pay with, and whether it has run. */
data class Action(val layout: Layout, val done: Boolean)

/**
 * Where a controller's payment actions run: their scope, the actions waiting (a request queues its
 * action, then starts a runner unless one is at work), and the actions run so far.
 */
class ActionQueue(val scope: CoroutineScope) {
    val started = AtomicBoolean(false)
    val pending = ConcurrentLinkedQueue<() -> Any?>()
    val performed = MutableStateFlow<List<Action>>(emptyList())

    /**
     * Appends a copy marked done; update retries on contention, so concurrent calls keep every
     * action.
     */
    fun perform(action: Action) = performed.update { it + action.copy(done = true) }
}

/**
 * The queue's runner: takes the queued actions in turn ([task], the request that started it, among
 * them), then lets the next request start a runner; one queued as it stops is still taken.
 */
class ActionRunner(task: () -> Any?, private val queue: ActionQueue, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The loop runs again only if a task was queued after the drain and this runner wins the
        // flag back. Otherwise the runner that took the flag drains it.
        do {
            try {
                // Drains until poll returns null, running the tasks on this coroutine in queue
                // order.
                while (true) (queue.pending.poll() ?: break)()
            } finally {
                // Cleared even when a task throws, so a later request can still start a runner.
                queue.started.set(false)
            }
        } while (queue.pending.isNotEmpty() && !queue.started.getAndSet(true))
    }
}
