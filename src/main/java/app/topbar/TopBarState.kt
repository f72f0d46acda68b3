package app.topbar

import app.theme.Theme

/** What the sheet's top bar shows: logo, test badge, back navigation and elevation. */
data class TopBarState(
    val hideLogo: Boolean = false,
    val forceHideLogo: Boolean = false,
    val testMode: Boolean = false,
    val theme: Theme = Theme.DefaultTheme,
    val allowBackNavigation: Boolean = true,
    val isScrolled: Boolean = false,
    val elevationEnabled: Boolean = true,
)
