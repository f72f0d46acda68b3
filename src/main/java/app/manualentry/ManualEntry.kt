package app.manualentry

import app.core.StateViewModel
import card.CardState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Manual bank-account entry: the numbers typed; [submit] sends them and answers the linked account. */
class ManualEntryViewModel(val submit: suspend (routing: String, account: String) -> Any?) : StateViewModel(CardState()) {
    /**
     * All three start empty, and the submit request reads them only when it runs.
     */
    val routingNumber = MutableStateFlow("")
    val accountNumber = MutableStateFlow("")
    val accountConfirmation = MutableStateFlow("")
}

/** The submit request: fails when the two account numbers differ. */
class ManualEntrySubmitLambda(val viewModel: ManualEntryViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // A mismatch throws IllegalArgumentException before anything is sent; two empty fields
        // match and pass.
        require(viewModel.accountNumber.value == viewModel.accountConfirmation.value) { "Account numbers do not match" }
        // Only the first account field is sent; the confirmation serves the check alone.
        return viewModel.submit(viewModel.routingNumber.value, viewModel.accountNumber.value)
    }
}
