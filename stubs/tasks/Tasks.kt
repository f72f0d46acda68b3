// Stand-in for kotlinx.coroutines' scope builders under invented names (CoroutineScope(), Job(),
// launch, Dispatchers.Default); each member hands on to kotlinx.coroutines.
package tasks

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

typealias TaskScope = CoroutineScope

object TaskDispatchers {
    @JvmField val DEFAULT: CoroutineDispatcher = Dispatchers.Default
}

object Tasks {
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    fun newJob(): Job = Job()

    /** launch with its default start; the last argument is the compiled default-argument mask. */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}
