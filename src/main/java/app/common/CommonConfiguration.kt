package app.common

/** The sheet's configuration in the shape confirmation options are built from. */
data class CommonConfiguration(
    val merchantDisplayName: String,
    val customer: Any?,
    val googlePay: Any?,
    val defaultBillingDetails: Any?,
    val shippingDetails: Any?,
    val allowsDelayedPaymentMethods: Boolean,
    val allowsPaymentMethodsRequiringShippingAddress: Boolean,
    val billingDetailsCollection: Any?,
    val preferredNetworks: List<*>,
    val allowsRemovalOfLastSavedPaymentMethod: Boolean,
    val paymentMethodOrder: List<*>,
    val externalPaymentMethods: List<*>,
    val cardBrandAcceptance: Any?,
)
