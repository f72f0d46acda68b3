/*
 * A coroutine body that feeds each confirmation state to ConfirmationStateReducer; collectLatest
 * cancels a reduction still running when a newer state arrives.
 */
package payment.selection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ConfirmationStateObserver(private val interactor: SelectionInteractor) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactor.confirmationHandler.state.collectLatest(ConfirmationStateReducer(interactor))
    }
}
