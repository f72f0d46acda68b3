package app.card

import app.payments.factory.CardBrand

/** The brand a detected account range belongs to. */
data class BrandInfo(val brand: CardBrand)

/** A card number range the backend knows, with its brand. */
data class AccountRange(val brandInfo: BrandInfo)

/** The account range found for the number typed so far, if any. */
class AccountRanges {
    /**
     * Stays null until a range is found for the typed number, and accountRange then gives null.
     */
    var detected: AccountRange? = null

    fun accountRange(): AccountRange? = detected
}

/** The brands the merchant accepts. */
fun interface BrandFilter {
    /**
     * Returns true when the merchant accepts the brand.
     */
    fun isAccepted(brand: CardBrand): Boolean
}

/** The card number field's brand: a choice between brands when [isBrandChoiceEnabled], else the detected one. */
class CardBrandController(
    val isBrandChoiceEnabled: Boolean,
    val accountRanges: AccountRanges,
    val brandFilter: BrandFilter,
)
