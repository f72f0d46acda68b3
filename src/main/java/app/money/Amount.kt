package app.money

/** An amount in minor units of a currency. */
data class Amount(val currencyCode: String, val value: Long)
