package payment.confirmation

import app.strings.ResolvableString
import app.strings.stringOf
import kotlinx.coroutines.flow.MutableStateFlow

/** Where the confirmation of a payment stands. */
sealed interface ConfirmationState {
    object Idle : ConfirmationState

    /** A confirmation under way or just ended without completing. */
    class Action(val action: payment.confirmation.Action) : ConfirmationState

    object Complete : ConfirmationState
}

sealed interface Action {
    object Processing : Action

    class Failed(val message: ResolvableString) : Action

    object Canceled : Action
}

/** Publishes the confirmation state. */
class ConfirmationHandler {
    /**
     * Idle until the first start call.
     */
    val state = MutableStateFlow<ConfirmationState>(ConfirmationState.Idle)

    /** Runs a confirmation: Processing, then Complete when it succeeds, or Failed with its error's message. */
    suspend fun start(confirm: suspend () -> Result<*>) {
        // Published before confirm runs, so observers see Processing while it suspends.
        state.value = ConfirmationState.Action(Action.Processing)
        // An error without a message gives an empty Failed message; Canceled is never set here.
        state.value = confirm().fold({ ConfirmationState.Complete }, { ConfirmationState.Action(Action.Failed(stringOf(it.message.orEmpty()))) })
    }
}
