package config

/** How the payment-method row presents its items: the label shown for each. */
class PaymentConfig(val labelOf: (Any) -> String = { it.toString() })
