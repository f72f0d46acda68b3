package address

import state.Theme

/** State of the address screen: its one request. */
data class AddressState(
    val addressStyle: Theme = Theme.Default,
)
