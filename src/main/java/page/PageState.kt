package page

import state.Theme

/** State of a paged screen: its current request, the grid request (never a failed one) and the theme request. */
data class PageState(
    val currentPill: Theme = Theme.Default,
    val grid4x4: Theme = Theme.Default,
    val themeStyle: Theme = Theme.Default,
)
