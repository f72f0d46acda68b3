// Stands for the payment SDK's form elements: a checkbox field, a form by its title, the direct-debit mandate checkbox controller, the
// Places availability check, and the one-time-code element with its field.
package forms

import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FieldError(val errorMessage: Int)

open class CheckboxField(val label: Int) {
    private val checked = MutableStateFlow(false)
    val isChecked: StateFlow<Boolean> = checked

    fun onValueChange(value: Boolean) {
        checked.value = value
    }
}

class CheckoutForm(val title: String)

class BacsMandateController(label: Int) : CheckboxField(label) {
    val error = MutableStateFlow<FieldError?>(null)
}

fun interface IsPlacesAvailable {
    operator fun invoke(): Boolean
}

class OtpElement(val length: Int) {
    val value = MutableStateFlow("")

    fun onValueChange(text: String) {
        value.value = text.filter { it.isDigit() }.take(length)
    }
}

@Composable
fun OtpField(enabled: Boolean, element: OtpElement, focusRequester: FocusRequester) {
    OutlinedTextField(
        value = element.value.collectAsState().value,
        onValueChange = element::onValueChange,
        enabled = enabled,
        modifier = Modifier.focusRequester(focusRequester),
    )
}
