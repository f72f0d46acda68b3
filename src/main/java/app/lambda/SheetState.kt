package app.lambda

import state.Theme

/** State of the accounts sheet: the accounts request and the selected account's request, each a Theme. */
data class SheetState(
    val currentPill: Theme = Theme.Default,
    val selected: Theme = Theme.Default,
)
