package app.viewmodel

/** How a payment ended: completed, canceled or failed with [error]. */
sealed class PaymentResult {
    /**
     * Completed and Canceled are single objects, so they compare by identity.
     */
    object Completed : PaymentResult()

    object Canceled : PaymentResult()

    /**
     * Not a data class, so two failures with the same error are not equal.
     */
    class Failed(@JvmField val error: Throwable) : PaymentResult()
}
