package app.bank

/** A US bank account: its bank and the last four digits of its number. */
data class BankAccount(val bankName: String, val last4: String)
