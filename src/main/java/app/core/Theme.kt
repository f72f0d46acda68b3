package app.core

import androidx.lifecycle.ViewModel
import app.lambda.SelectionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** View model of a selectable list: holds which entries are selected (not the theme of state.Theme). */
class Theme(selectedIds: Set<String> = emptySet()) : ViewModel() {
    private val _state = MutableStateFlow(SelectionState(selectedIds))
    val state: StateFlow<SelectionState> get() = _state

    /** Selects the entry with [id], or deselects it when it is selected already. */
    fun toggle(id: String) {
        val ids = _state.value.selectedIds
        // Each toggle builds a new set, so the flow emits. Toggling the same id twice restores the
        // earlier selection.
        _state.value = SelectionState(if (id in ids) ids - id else ids + id)
    }
}
