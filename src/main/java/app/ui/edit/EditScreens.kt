package app.ui.edit

import androidx.compose.runtime.Composer
import app.ui.TitledContent
import app.ui.renderIn

/** What an edit screen shows: a [title] and the [lines] being edited. */
data class EditState(val title: String, val lines: List<String> = emptyList())

/**
 * Renders through the same TitledContent as details and prompts, with save and cancel as its two
 * buttons.
 */
object EditScreens {
    /** The edited lines with save and cancel buttons. */
    @JvmStatic
    fun EditContent(state: EditState, onSave: (() -> Unit)?, onCancel: (() -> Unit)?, composer: Composer, changed: Int) =
        renderIn(composer) { TitledContent(state.title, state.lines, onSave, onCancel) }
}
