package app.store

/** Keeps payment details entered for later use. */
class PaymentInfoStore
