package app.ui.callbacks

import androidx.annotation.StringRes
import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The phone-number field's controller: the number typed (or autofilled), the label and placeholder
 * shown, how the number is displayed, and whether the field has focus.
 */
class PhoneNumberController(
    @StringRes label: Int,
    placeholder: String,
    initialValue: String = "",
    visualTransformation: VisualTransformation = VisualTransformation.None,
) : Dispatcher {
    /**
     * Exposed read-only; onValueChange and onFocusChange write through casts back to
     * MutableStateFlow.
     */
    val fieldValue: StateFlow<String> = MutableStateFlow(initialValue)
    /**
     * Label, placeholder and visual transformation are never changed after construction by this
     * class.
     */
    val label: StateFlow<Int> = MutableStateFlow(label)
    val placeholder: StateFlow<String> = MutableStateFlow(placeholder)
    val visualTransformation: StateFlow<VisualTransformation> = MutableStateFlow(visualTransformation)
    /**
     * Starts false until onFocusChange reports focus.
     */
    val hasFocus: StateFlow<Boolean> = MutableStateFlow(false)

    override fun onValueChange(value: String) {
        (fieldValue as MutableStateFlow).value = value
    }

    fun onFocusChange(focused: Boolean) {
        (hasFocus as MutableStateFlow).value = focused
    }
}
