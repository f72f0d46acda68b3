package app.paymentsheet

import app.googlepay.PaymentMethodResult

/** Receives the payment-method launcher's outcome. */
fun interface PaymentMethodResultConsumer {
    /**
     * A single abstract method, so a Kotlin or Java lambda can implement it.
     */
    fun accept(result: PaymentMethodResult)
}
