package app.legal

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.form.FormState
import app.theme.AppTheme

/** The form's one field: it shows the error state and is locked while the form submits. */
@Composable
fun FormField(value: String, state: FormState, onValueChange: (String) -> Unit) {
    // Locked while loading, so the value can't change during a submit. Any non-null error shows
    // the error style.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        enabled = !state.loading,
        isError = state.error != null,
        singleLine = true,
    )
}

/** The form's error text; empty when there is none. */
@Composable
fun ErrorMessage(state: FormState, context: Context) {
    // Always composed, even without an error, so the text and its top padding keep their space.
    Text(
        text = state.error?.resolve(context) ?: "",
        color = AppTheme.colors.error,
        modifier = Modifier.padding(top = 8.dp),
    )
}

/** The button label centred in the button. */
@Composable
fun ButtonLabelLayout(
    density: Density,
    content: @Composable () -> Unit,
    paint: k0.o_2,
    progress: State<*>,
    size: MutableState<*>,
) {
    // The box wraps the content and centres it.
    Box(contentAlignment = Alignment.Center) {
        content()
    }
}
