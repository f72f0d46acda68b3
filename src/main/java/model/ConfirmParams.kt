package model

/** What an intent is confirmed with: its client secret and where the customer returns to. */
sealed interface ConfirmParams {
    /**
     * Both kinds carry the secret and return URL, so callers can read them without knowing which
     * kind it is.
     */
    val secret: String
    val returnUrl: String
}

/** Confirmation with new payment-method data and its options. */
data class DetailedConfirmParams(
    override val secret: String,
    val data: Map<String, Any?>,
    val options: Map<String, Any?>?,
    override val returnUrl: String,
    val details: ContactDetails?
) : ConfirmParams

/** Confirmation with a saved payment method. */
data class SavedConfirmParams(
    override val secret: String,
    val data: Map<String, Any?>,
    override val returnUrl: String,
    val details: ContactDetails?
) : ConfirmParams
