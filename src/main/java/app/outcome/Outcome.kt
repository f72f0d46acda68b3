package app.outcome

/** How a checkout ended, or that it is still waiting for its payment to settle. */
sealed interface Outcome

/** The payment went through; [intentId] names the payment it settled. */
data class SuccessOutcome(val intentId: String?) : Outcome

/** The payment failed with [error]; [intentId] names the payment, when known. */
data class FailureOutcome(val intentId: String?, val error: Throwable?) : Outcome

/** The payment was sent and its result is not known yet. */
data class PendingOutcome(val intentId: String?) : Outcome

/** The checkout was left without paying; [byUser] tells whether the buyer chose to leave. */
data class CanceledOutcome(val byUser: Boolean) : Outcome

/** The checkout was closed before anything was sent. */
object ClosedOutcome : Outcome
