package app.bankform

/** What the bank-account form holds: the account holder's [name] and [email]. */
data class FormState(val name: String, val email: String)
