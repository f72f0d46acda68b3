package payment.confirmation

import app.strings.ResolvableString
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
    val state = MutableStateFlow<ConfirmationState>(ConfirmationState.Idle)
}
