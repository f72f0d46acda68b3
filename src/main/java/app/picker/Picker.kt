package app.picker

import app.core.StateViewModel
import contact.ContactState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The picker shares ContactState, so changes to that type affect both screens.
 */
typealias PickerState = ContactState

/** One choice of the picker. */
data class PickerSelection(val id: String)

/** Ends the picker's flow. */
fun interface FinishHandler {
    fun finish()
}

/** The picker: [select] sends a choice, [submit] the picker's answer; [finishHandler] ends it. */
class PickerViewModel(
    val select: suspend (PickerSelection) -> Any?,
    val submit: suspend () -> Any?,
    val finishHandler: FinishHandler,
) : StateViewModel(ContactState())

/** The submit request of [viewModel]. */
class PickerSubmitLambda(val viewModel: PickerViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    /**
     * The continuation is not kept; submit runs in the caller's coroutine and its result is
     * returned.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.submit()
}

/** The request that sends [selection]. */
class PickerSelectLambda(val viewModel: PickerViewModel, val selection: PickerSelection, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    /**
     * The selection is captured at construction, so a later choice needs a new lambda.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.select(selection)
}
