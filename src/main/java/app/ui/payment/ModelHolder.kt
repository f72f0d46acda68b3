package app.ui.payment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A model the button waits for: Loading until it is Loaded. */
sealed class ModelHolder {
    object Loading : ModelHolder()

    data class Loaded(val model: Any?) : ModelHolder()
}

/**
 * The button's content in a row: [text] with the loading indicator while [state] is not Loaded or
 * [loading] is set, the trailing icon when [expanded]; a click runs [onClick].
 */
@Composable
fun buttonContent(text: String, state: ModelHolder, loading: Boolean, expanded: Boolean, onClick: () -> Unit) {
    // The whole width takes the click, not only the label.
    Box(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        // Any state but Loaded keeps the indicator on, even when loading is false.
        buttonLabel(label = text, loading = loading || state !is ModelHolder.Loaded, showIcon = expanded)
    }
}
