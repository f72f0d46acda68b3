package payment.selection

import app.strings.ResolvableString
import app.ui.payment.ProcessingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import payment.confirmation.ConfirmationHandler
import payment.model.ParcelableSelection

/** What the selection's primary button shows. */
data class SelectionButtonState(
    val label: ResolvableString,
    val enabled: Boolean,
    val processingState: ProcessingState,
    val lockVisible: Boolean,
    val errorMessage: ResolvableString?,
    val note: ResolvableString?,
)

/** Called when the selection's primary button is pressed. */
fun interface SelectionClickDelegate {
    fun onClick()
}

/** Joins the confirmation handler to the button's view model: its state drives the button. */
internal class SelectionInteractor(
    val confirmationHandler: ConfirmationHandler,
    val selectionViewModel: PaymentSelectionViewModel,
    coroutineScope: CoroutineScope,
) {
    init {
        // Observation starts at construction and lasts as long as the given scope.
        coroutineScope.launch(block = ConfirmationStateObserver(this))
    }
}

/** Enables the button when a selection exists and no confirmation is under way. */
internal class SelectionObserverJob(private val viewModel: PaymentSelectionViewModel) :
    suspend (ParcelableSelection?) -> Unit {
    override suspend fun invoke(selection: ParcelableSelection?) {
        // update retries on concurrent changes, so fields written meanwhile are kept.
        viewModel.stateFlow.update {
            // Both are needed: a selection alone must not enable the button while a confirmation
            // runs.
            it.copy(enabled = selection != null && it.processingState is ProcessingState.Idle)
        }
    }
}
