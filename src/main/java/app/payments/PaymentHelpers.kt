package app.payments

import app.payments.factory.BillingDetails
import app.payments.factory.CardBrand
import app.payments.factory.CreateParams
import app.payments.factory.ReusePolicy
import app.payments.factory.SessionParams

/**
 * possibleBrands matches in both directions: "5" still allows Mastercard through "51", "4111"
 * matches Visa's "4", and an empty number allows every brand except Unknown.
 */
object PaymentHelpers {
    /** The brands a card number that starts with [number] can still turn out to be. */
    fun possibleBrands(number: String): List<CardBrand> =
        CardBrand.values().filter { brand -> brand.prefixes.any { it.startsWith(number) || number.startsWith(it) } }

    /** Params for a bank account paid through its linked account session. */
    fun createParams(
        bank: SessionParams,
        billingDetails: BillingDetails,
        metadata: Map<String, String>?,
        allowRedisplay: ReusePolicy?,
    ): CreateParams = CreateParams(
        type = "us_bank_account",
        billingDetails = billingDetails,
        allowRedisplay = allowRedisplay,
        metadata = (metadata ?: emptyMap()) + ("link_account_session" to bank.linkAccountSessionId),
    )
}
