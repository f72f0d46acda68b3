package app.configuration

/** The merchant's settings for the payment sheet; buttonLabel overrides the primary button's text. */
class PaymentSheetConfiguration(val buttonLabel: String? = null)
