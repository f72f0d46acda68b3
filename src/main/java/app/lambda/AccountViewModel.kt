package app.lambda

import app.core.StateViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import screen.Fail

/** The accounts sheet: loads the accounts through [loadAccounts] into SheetState.currentPill. */
class AccountViewModel(val loadAccounts: suspend () -> List<String>) : StateViewModel(SheetState())

/** The accounts request of [viewModel]. */
class AccountLoadLambda(val viewModel: AccountViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    /**
     * The loaded list is the lambda's result; the scope argument is not read.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.loadAccounts()
}

/**
 * State reducers by [kind]: 16 dismisses the error pane's dialog; 19 leaves a failed sign-in
 * for a new try (its status back to not started).
 */
class Holder(val kind: Int) : (Any?) -> Any? {
    /**
     * Kind 16 is the only special case; every other kind is read as an AuthState. A state of the
     * wrong type throws ClassCastException.
     */
    override fun invoke(state: Any?): Any? = when (kind) {
        // A state not in Fail is returned unchanged.
        16 -> (state as app.errorpane.ErrorState).copy(dialogShown = false)
        else -> (state as app.auth.AuthState).let { if (it.status is Fail<*>) it.copy(status = null) else it }
    }
}
