package app.checkout

/** What is known of the payment method in use; card metadata carries the amount to pay. */
class PaymentMethodMetadata(val metadata: Any?)
