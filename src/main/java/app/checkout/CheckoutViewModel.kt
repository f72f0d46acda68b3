package app.checkout

import androidx.lifecycle.ViewModel
import app.outcome.Outcome
import app.session.SessionEvent
import app.viewmodel.Holder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Holds the checkout's outcome until the host is told of it: outcomes come in from [start]'s
 * results (held back when [statusOf] gives their payment's key as already settled), the session's
 * end clears one still pending, and a true on [events] hands the current one to [onOutcome].
 */
class CheckoutViewModel(
    @JvmField val settings: CheckoutSettings,
    @JvmField val statusOf: (String) -> Holder,
    @JvmField val onOutcome: (Outcome?) -> Unit,
    @JvmField val state: Flow<SessionEvent?>,
    @JvmField val events: Flow<Boolean>,
) : ViewModel() {
    /**
     * Null means no outcome is held.
     */
    @JvmField val pendingOutcome = MutableStateFlow<Outcome?>(null)
    @JvmField val outcome: StateFlow<Outcome?> = pendingOutcome
    /**
     * SupervisorJob keeps one failing collector from cancelling the others. Main.immediate skips
     * re-dispatch when already on the main thread.
     */
    private val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Follows the payment's results, the session and the finish events for this view model's life. */
    fun start(results: Flow<Outcome?>) {
        // Each call launches all three collectors again.
        viewModelScope.launch(block = FlowCollectLambda(results, this))
        viewModelScope.launch(block = StateCollectLambda(this))
        viewModelScope.launch(block = SendEventLambda(this))
    }

    /**
     * Cancelling the scope stops every collector when the view model is cleared.
     */
    override fun onCleared() = viewModelScope.cancel()

    fun dispatch(action: Any) {
        // Any action other than ClearAction is ignored.
        if (action == ClearAction) {
            pendingOutcome.value = null
        }
    }
}
