package app.text

import app.outcome.FailureOutcome
import app.outcome.SuccessOutcome

/** The key under which an outcome's payment is tracked: the id of the payment it names. */
object OutcomeKeys {
    @JvmStatic
    fun successKey(outcome: SuccessOutcome?): String? = outcome?.intentId

    @JvmStatic
    fun failureKey(outcome: FailureOutcome?): String? = outcome?.intentId
}
