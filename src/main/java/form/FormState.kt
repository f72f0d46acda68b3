package form

import state.Theme

/** State of a form screen: its current request and the theme request. */
data class FormState(
    val currentPill: Theme = Theme.Default,
    val themeStyle: Theme = Theme.Default,
)
