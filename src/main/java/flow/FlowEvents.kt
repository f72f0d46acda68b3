package flow

import kotlinx.coroutines.flow.MutableSharedFlow

/** What the checkout does with a flow's result. */
enum class FlowAction { Complete, InformCancellation, InformFailure }

/** An event of a payment flow: started, pending or finished with its result. */
sealed interface FlowEvent

object FlowEventStarted : FlowEvent

object FlowEventPending : FlowEvent

class FlowEventFinished(@JvmField val result: FlowResult) : FlowEvent

/** The result a finished flow gives. */
interface FlowResult

/** Carries the flows' events to the checkout. */
class FlowRepository {
    @JvmField
    val events = MutableSharedFlow<FlowEvent>(extraBufferCapacity = 16)
}
