/*
 * Maps each confirmation state onto the selection button's state in the view model's stateFlow.
 * Processing disables the button. Complete disables it, shows the lock and clears the error.
 * Failed, Canceled and Idle go back to Idle, with the button enabled only when a selection is
 * present.
 */
package payment.selection

import app.ui.payment.ProcessingState
import kotlinx.coroutines.flow.update
import payment.confirmation.Action
import payment.confirmation.ConfirmationState

internal class ConfirmationStateReducer(private val interactor: SelectionInteractor) :
    suspend (ConfirmationState) -> Unit {
    override suspend fun invoke(confirmationState: ConfirmationState) {
        val viewModel = interactor.selectionViewModel
        // update may rerun this lambda if another writer changes the flow in the meantime, so the
        // selection is read again inside it on each attempt.
        viewModel.stateFlow.update { current ->
            val selectionHolder = viewModel.selectionHolder
            // Failed sets errorMessage to action.message, Canceled clears it, and Idle leaves it
            // as it was; a failure followed by Idle keeps the failure message.
            when (confirmationState) {
                is ConfirmationState.Action -> when (val action = confirmationState.action) {
                    is Action.Processing -> current.copy(
                        enabled = false,
                        processingState = ProcessingState.Processing
                    )

                    is Action.Failed -> current.copy(
                        enabled = selectionHolder.selection.value != null,
                        processingState = ProcessingState.Idle(),
                        lockVisible = false,
                        errorMessage = action.message
                    )

                    is Action.Canceled -> current.copy(
                        enabled = selectionHolder.selection.value != null,
                        processingState = ProcessingState.Idle(),
                        lockVisible = false,
                        errorMessage = null
                    )
                }

                is ConfirmationState.Complete -> current.copy(
                    enabled = false,
                    processingState = ProcessingState.Completed,
                    lockVisible = true,
                    errorMessage = null
                )

                is ConfirmationState.Idle -> current.copy(
                    enabled = selectionHolder.selection.value != null,
                    processingState = ProcessingState.Idle(),
                    lockVisible = false
                )
            }
        }
    }
}
