package layouts

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.TitledContent

/** A scrolling screen layout. */
object Layout {
    /** Scrolls by [scroll]: go on by [onContinue], cancel by [onCancel]; [onShown] runs once shown. */
    @JvmStatic
    @Composable
    fun Display(modifier: Modifier, scroll: ScrollState, onContinue: () -> Unit, onCancel: () -> Unit, onShown: () -> Unit) {
        // Keyed on Unit, so onShown runs once per entry into composition and not on each
        // recomposition.
        androidx.compose.runtime.LaunchedEffect(Unit) { onShown() }
        TitledContent(null, emptyList(), onContinue, onCancel, modifier.verticalScroll(scroll))
    }
}
