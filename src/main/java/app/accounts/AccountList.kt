package app.accounts

/** The accounts found at a bank. */
data class AccountList(val accounts: List<String>)
