/*
 * Lists each option's text under a title, then passes onBack to TitledContent with no title, no
 * lines and no confirm action.
 */
package app.ui.options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.TitledContent
import app.ui.renderIn

/** Options to choose from, under a [title]. */
data class OptionsState(val title: String, val options: List<String>)

object OptionsScreens {
    /** Each option; a click hands it to [onSelect]; [onBack] leaves. */
    @JvmStatic
    fun OptionsContent(state: OptionsState, onBack: (() -> Unit)?, onSelect: ((Any?) -> Unit)?, composer: Composer, changed: Int) =
        renderIn(composer) {
            Column {
                Text(state.title)
                // The option's own string is what onSelect receives; with onSelect null, the
                // options are plain text that takes no clicks.
                state.options.forEach { option ->
                    Text(option, if (onSelect != null) Modifier.clickable { onSelect(option) } else Modifier)
                }
                // The back action comes after the options, inside the same column.
                TitledContent(null, emptyList(), null, onBack)
            }
        }
}
