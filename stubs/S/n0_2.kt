// The Compose runtime's "recomposer has shut down" test on a Recomposer state, under its compiled
// name; it is the predicate a flow's first() waits on (arity and completion as compiled).
package S

import androidx.compose.runtime.Recomposer
import kotlin.coroutines.Continuation

class n0_2(arity: Int, completion: Continuation<*>?) : Function2<Recomposer.State, Continuation<Boolean>, Any?> {
    override fun invoke(state: Recomposer.State, continuation: Continuation<Boolean>): Any? =
        state <= Recomposer.State.ShutDown
}
