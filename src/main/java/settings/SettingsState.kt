package settings

import state.Theme

/** State of the settings screen: its theme request. */
data class SettingsState(
    val themeStyle: Theme = Theme.Default,
)
