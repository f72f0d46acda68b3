package bank

import state.Theme

/** State of the bank screen: its theme, accent and bank-style requests. */
data class BankState(
    val themeStyle: Theme = Theme.Default,
    val accent: Theme = Theme.Default,
    val bankStyle: Theme = Theme.Default,
)
