package app.core

import app.state.HostState
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** How the host finished: its result (null when cancelled) and the error it ended on. */
data class HostResult(val result: Any?, val error: Throwable?)

/**
 * The bank-linking host: the pane shown, the close dialog, how it finished; [closeFrom] and
 * [backFrom] tell the flow that the user closed it or went back from a pane.
 */
class HostViewModel(
    initialPane: Pane,
    val closeFrom: suspend (Pane) -> Unit,
    val backFrom: suspend (Pane) -> Unit,
) : StateViewModel(HostState()) {
    val currentPane = MutableStateFlow(initialPane)
    val closeDialogShown = MutableStateFlow(false)
    /**
     * Null until the host finishes; each later finish replaces the value.
     */
    val finished = MutableStateFlow<HostResult?>(null)

    /**
     * An error finishes with a null result, and mask 0 keeps that null as passed.
     */
    fun handleError(error: Throwable) = finishWithResult(this, null, error, 0)

    fun updateCloseDialog(shown: Boolean) {
        closeDialogShown.value = shown
    }

    companion object {
        /** Finishes the host; bit 1 of [mask] leaves the result out (cancelled). */
        fun finishWithResult(viewModel: HostViewModel, result: Any?, error: Throwable?, mask: Int) {
            // Bit 1 of the mask forces a null result and marks a cancel, while other bits are
            // ignored. With mask 1, a given result is dropped.
            viewModel.finished.value = HostResult(if (mask and 1 != 0) null else result, error)
        }
    }
}

/** Tells the flow the user closed the host on [pane]. */
class HostCloseLambda(val viewModel: HostViewModel, val pane: Pane, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.closeFrom(pane)
}

/** Tells the flow the user went back from [pane]. */
class HostBackLambda(val viewModel: HostViewModel, val pane: Pane, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.backFrom(pane)
}
