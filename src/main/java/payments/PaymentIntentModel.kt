package payments

import models.ParsedModel

/**
 * A payment intent read from a deferred-intent response. The last argument is the callers'
 * default-argument mask; every field is given, so it changes nothing.
 */
class PaymentIntentModel(
    val id: String?,
    val paymentMethodTypes: List<String>,
    val amount: Long,
    val captureMethod: IntentCaptureMethod,
    val countryCode: String?,
    val created: Long,
    val currency: String,
    val enabled: Boolean,
    val setupFutureUsage: String?,
    val unactivatedPaymentMethods: List<String>,
    val linkFundingSources: List<String>,
    @Suppress("UNUSED_PARAMETER") defaults: Int
) : ParsedModel
