package app.consent

import kotlinx.coroutines.flow.MutableStateFlow

/** The consent pane: the user agrees and goes on. */
class ConsentViewModel {
    val accepted = MutableStateFlow(false)

    fun proceed() {
        // Only ever set to true; nothing here resets it.
        accepted.value = true
    }
}
