package channels

import app.checkout2.LaunchSession
import app.viewmodel.ViewEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The checkout's view events, sent without waiting and received in order. */
class EventChannel {
    /**
     * Unlimited capacity lets trySend succeed without suspending, so no event is dropped while the
     * channel is open.
     */
    private val channel = Channel<ViewEvent>(Channel.UNLIMITED)

    /**
     * With receiveAsFlow, each event reaches only one collector.
     */
    @JvmField
    val events: Flow<ViewEvent> = channel.receiveAsFlow()

    fun send(event: ViewEvent) {
        channel.trySend(event)
    }
}

/** Receives the results the launched activities hand back. */
class EventReceiver

/** Waits for the result of a launch session. */
fun interface EventCollector {
    suspend fun awaitResult(session: LaunchSession?): Any?
}
