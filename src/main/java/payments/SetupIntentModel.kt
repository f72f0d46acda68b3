package payments

import models.ParsedModel

/** A setup intent read from a deferred-intent response. */
class SetupIntentModel(
    val id: String?,
    val created: Long,
    val countryCode: String?,
    val enabled: Boolean,
    val paymentMethodTypes: List<String>,
    val usage: String?,
    val unactivatedPaymentMethods: List<String>,
    val linkFundingSources: List<String>
) : ParsedModel
