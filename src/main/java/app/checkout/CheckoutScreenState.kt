package app.checkout

/** What the checkout screen shows: a [title] and, when there is one, a [message]. */
data class CheckoutScreenState(val title: String, val message: String? = null)
