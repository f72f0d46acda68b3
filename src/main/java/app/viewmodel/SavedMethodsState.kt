package app.viewmodel

import app.metadata.MethodMetadata
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The saved payment methods on offer: the type [metadata] they are shown with, and the one [selected]. */
class SavedMethodsState(@JvmField val metadata: StateFlow<MethodMetadata?>) {
    /**
     * Null means nothing is chosen yet. select replaces the previous choice.
     */
    @JvmField val selected = MutableStateFlow<SavedMethodItem?>(null)

    fun select(item: SavedMethodItem) {
        selected.value = item
    }
}
