package app.checkout

/** Drops the outcome the checkout is holding. */
object ClearAction
