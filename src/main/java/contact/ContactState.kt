package contact

import state.Theme

/** State of the contact picker: the selection request, the theme request and the submit request. */
data class ContactState(
    val currentPill: Theme = Theme.Default,
    val themeStyle: Theme = Theme.Default,
    val contactStyle: Theme = Theme.Default,
)
