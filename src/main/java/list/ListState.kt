package list

import state.Theme

/** State of a list screen: its current request and the theme request. */
data class ListState(
    val currentPill: Theme = Theme.Default,
    val themeStyle: Theme = Theme.Default,
)
