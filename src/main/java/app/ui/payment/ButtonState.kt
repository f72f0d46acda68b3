package app.ui.payment

/** What the primary pay button shows: its label, the label while loading, or the check mark. */
sealed class ButtonState

/**
 * A class, unlike the loading and completed objects, so two IdleState() values are never equal.
 */
class IdleState : ButtonState()

object LoadingState : ButtonState()

object CompletedState : ButtonState()

/** The stage of the selection button's confirmation. */
sealed class ProcessingState {
    class Idle : ProcessingState()

    object Processing : ProcessingState()

    object Completed : ProcessingState()
}
