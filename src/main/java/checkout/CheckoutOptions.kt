package checkout

/** The checkout's fixed options. */
data class CheckoutOptions(val merchantName: String)
