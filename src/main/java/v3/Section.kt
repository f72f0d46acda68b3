package v3

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.TitledContent
import unnamed.Model

/** A section of a screen. */
object Section {
    /** The [model]'s title and lines (a click hands it to [onSelect]), go on or cancel. */
    @JvmStatic
    @Composable
    fun Display(model: Model, modifier: Modifier, onContinue: () -> Unit, onCancel: () -> Unit, onSelect: (Model) -> Unit) {
        // The click sits on the caller's modifier, so the whole content hands the model to
        // onSelect.
        TitledContent(model.title, model.lines, onContinue, onCancel, modifier.clickable { onSelect(model) })
    }
}
