// Stand-ins for kotlinx StateFlows under invented names (a list slot, the selection source) and
// for FlowCollector under the name `Changed`, whose `handle` is emit.
package flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

class Slot(flow: StateFlow<Any?>) : StateFlow<Any?> by flow

class StateSource(flow: StateFlow<Any?>) : StateFlow<Any?> by flow

interface Changed : FlowCollector<Any?> {
    fun handle(value: Any?, continuation: Continuation<*>): Any?

    override suspend fun emit(value: Any?) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { handle(value, it) }
    }
}
