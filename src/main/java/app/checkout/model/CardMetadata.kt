package app.checkout.model

/** A card payment's amount in minor units and its currency code; both null when nothing is charged. */
class CardMetadata(val amount: Long?, val currency: String?)
