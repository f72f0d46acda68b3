package app.model

/** A kind of payment method, by its [code] (as "card" or "us_bank_account"). */
data class MethodType(val code: String)
