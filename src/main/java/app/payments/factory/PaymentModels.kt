package app.payments.factory

import app.R
import options.Address

/**
 * A card brand: its [code], the [displayName] shown and its [icon]; a number belongs to it when it
 * starts with one of [prefixes].
 */
enum class CardBrand(val code: String, val displayName: String, val icon: Int, val prefixes: List<String>) {
    /**
     * Prefixes are compared as text, so each brand lists every leading digit string it claims.
     */
    Visa("visa", "Visa", R.drawable.ic_card_brand, listOf("4")),
    /**
     * The 2-series is listed one number per prefix, 2221 through 2720, which is 500 four-digit
     * entries.
     */
    MasterCard("mastercard", "Mastercard", R.drawable.ic_card_brand, listOf("51", "52", "53", "54", "55") + (2221..2720).map { "$it" }),
    AmericanExpress("amex", "American Express", R.drawable.ic_card_brand, listOf("34", "37")),
    /**
     * 644 to 649 are listed singly, while "65" covers every number starting with 65.
     */
    Discover("discover", "Discover", R.drawable.ic_card_brand, listOf("6011", "644", "645", "646", "647", "648", "649", "65")),
    /**
     * With no prefixes, Unknown is never returned by possibleBrands.
     */
    Unknown("unknown", "Unknown", R.drawable.ic_card_unknown, emptyList()),
}

/** The payer's details a payment method carries. */
data class BillingDetails(
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val address: Address? = null,
)

/** What the intent lets a saved payment method be shown again for. */
enum class ReusePolicy { Always, Limited, Unspecified }

/** The params a payment method is created with. */
data class CreateParams(
    val type: String,
    val requiresMandate: Boolean = false,
    val billingDetails: BillingDetails? = null,
    val allowRedisplay: ReusePolicy? = null,
    val productUsage: Set<String> = emptySet(),
    val metadata: Map<String, String> = emptyMap(),
)

/** A bank account given by its linked account session; the account numbers come from the session. */
data class SessionParams(
    val linkAccountSessionId: String,
    val accountHolderType: String?,
    val accountType: String?,
    val routingNumber: String?,
    val accountNumber: String?,
)

/** How the method is set up for later use: "off_session", "" to clear it, or null to leave it unset. */
data class UsageOptions(val setupFutureUsage: String?)

/** Whether the buyer may get the linked bank's incentive. */
data class Eligibility(val eligible: Boolean)

/** The intent the checkout confirms: a payment (a source of funds now) or a setup for later. */
sealed class CheckoutIntent
/**
 * A payment carries an amount; a setup has none, so SetupSource is a single object.
 */
class PaymentSource(val amount: Long) : CheckoutIntent()
object SetupSource : CheckoutIntent()

/** Link's settings for the sheet; a hidden Link is not offered. */
data class LinkConfig(val isHidden: Boolean)

/** The checkout session's metadata: Link, the intent and the payment-method types it allows. */
data class SessionMetadata(
    val isLinkEnabled: Boolean,
    val linkConfig: LinkConfig?,
    val intent: CheckoutIntent,
    val paymentMethodTypes: List<String>,
) {
    /** The session's types this app can take, in the session's order. */
    fun supportedPaymentMethodTypes(): List<String> =
        paymentMethodTypes.filter { it in app.payments.SupportedPaymentTypes.supportedTypes }
}
