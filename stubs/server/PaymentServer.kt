// Stand-in for the payment server (it can't be reached here): it keeps, in memory, the intents it
// creates; confirming one by its client secret succeeds, an unknown secret fails.
package server

import java.util.UUID
import model.IntentResult

object PaymentServer {
    private val intents = HashMap<String, IntentResult>()

    /** A new intent waiting for its payment method: a payment intent with an amount, else a setup intent. */
    @Synchronized
    fun create(amount: Int?): IntentResult {
        val id = (if (amount == null) "seti_" else "pi_") + UUID.randomUUID().toString().replace("-", "")
        return IntentResult(id, "requires_payment_method", id + "_secret_" + UUID.randomUUID().toString().replace("-", ""))
            .also { intents[it.secret] = it }
    }

    @Synchronized
    fun confirm(secret: String): IntentResult {
        val intent = intents[secret] ?: throw IllegalArgumentException("No such intent: $secret")
        return intent.copy(status = "succeeded").also { intents[secret] = it }
    }
}
