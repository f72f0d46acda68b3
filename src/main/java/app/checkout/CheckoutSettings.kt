package app.checkout

/** What the host asked of the checkout; [includeEmpty] tells whether "no outcome" is passed on too. */
class CheckoutSettings(@JvmField val includeEmpty: () -> Boolean)
