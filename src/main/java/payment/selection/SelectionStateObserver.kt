/*
 * A coroutine body that passes each selection value to a SelectionObserverJob; collectLatest
 * cancels the handling of an older selection when a newer one arrives.
 */
package payment.selection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SelectionStateObserver(private val viewModel: PaymentSelectionViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectionHolder.selection.collectLatest(SelectionObserverJob(viewModel))
    }
}
