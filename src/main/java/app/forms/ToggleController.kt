package app.forms

import kotlinx.coroutines.flow.MutableStateFlow

/** A checkbox or switch field: whether it is [checked]. */
class ToggleController(initialValue: Boolean) {
    /**
     * Starts at the given value. Collectors see each later change; setting an equal value emits
     * nothing.
     */
    val checked = MutableStateFlow(initialValue)
}
