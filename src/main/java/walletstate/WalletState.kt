package walletstate

/** The wallet account the menu is for: the [email] it is signed in with. */
data class WalletState(val email: String)
