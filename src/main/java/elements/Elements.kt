package elements

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** A form's field as placed on a sheet: its [label]. */
data class FormElement(val label: String)

/** Holds what was typed into a field and takes each change. */
class FieldController(initial: String = "") {
    /**
     * Compose state, so composables that read it recompose when it changes. Only onValueChange
     * sets it.
     */
    var value by mutableStateOf(initial)
        private set

    fun onValueChange(text: String) {
        value = text
    }
}
