package paymentconfig

/** What the checkout knows of its payment methods: here, the [details] of saved-method handling. */
class PaymentMetadata(@JvmField val details: SavedMethodDetails)

/** Whether saved payment methods may be changed here. */
class SavedMethodDetails(private val enabled: Boolean) {
    /**
     * Whether saved methods may be changed; fixed at construction.
     */
    fun isEnabled(): Boolean = enabled
}
