package contact

import screen.Success
import state.Theme

/**
 * State of the contact picker: the select request, the theme request, the submit request, and the
 * choice made so far; it is done once the submit succeeded.
 */
data class ContactState(
    val currentPill: Theme = Theme.Default,
    val themeStyle: Theme = Theme.Default,
    val contactStyle: Theme = Theme.Default,
    val selection: Theme = Theme.Default,
) {
    /**
     * Only a Success in contactStyle counts as done; any other value does not.
     */
    val isDone: Boolean get() = contactStyle is Success<*>
}
