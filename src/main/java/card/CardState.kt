package card

import state.Theme

/** State of the manual card/account entry: the header request and the submit request. */
data class CardState(
    val headerStyle: Theme = Theme.Default,
    val cardStyle: Theme = Theme.Default,
)
