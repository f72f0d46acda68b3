package app.checkout

import app.viewmodel.Entry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The entries the checkout offers ([state]) and their loads ([snapshots]): a single ready entry
 * is selected for the buyer, and an empty list settles that there is none.
 */
class CheckoutStateHolder(
    @JvmField val state: Flow<List<Entry>>,
    private val snapshots: Flow<ListSnapshot>,
    onSelect: Function1<Any?, Any?>,
    onResolved: Function1<Any?, Any?>,
) : SelectionTracker(onSelect, onResolved) {
    /**
     * Both collectors run in scope until it is cancelled. Each call launches another pair, so call
     * start once.
     */
    fun start(scope: CoroutineScope) {
        scope.launch { snapshots.collect(ListCollector(this@CheckoutStateHolder, 0)) }
        scope.launch { with(CollectStateLambda(this@CheckoutStateHolder)) { invoke() } }
    }
}
