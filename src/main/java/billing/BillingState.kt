package billing

/** The billing details collected so far. */
data class BillingState(val name: String?, val country: String?)
