// The save-to-Link pane: its view model ([U_2], the program's PaneViewModel), its state ([x_2]) and
// its save request ([Q]).
package F9

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias U_2 = app.ui.PaneViewModel

/** The pane's state: [e] the request telling whether saving is already done (its Ba.Q through [Request.a], null before). */
class x_2(@JvmField val e: Request) {
    /**
     * A fun interface, so a lambda can supply the request.
     */
    fun interface Request {
        fun a(): Any?
    }
}

/** The save request of [viewModel]. */
class Q(@JvmField val viewModel: U_2, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns the view model's save result as this block's result.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.save()
}
