package app.ui.toggles

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.renderIn
import unnamed.LinkState
import unnamed.ToggleState

/** Switches and links. */
object ToggleViews {
    /** The [state]'s label and switch; a flip goes to [onChange]. */
    @JvmStatic
    fun ToggleContent(state: ToggleState, onChange: ((Boolean) -> Unit)?, modifier: Modifier, composer: Composer, changed: Int) =
        renderIn(composer) {
            Row(modifier) {
                Text(state.label)
                // The switch shows state.checked and does not flip on its own. With onChange null
                // it takes no input.
                Switch(checked = state.checked, onCheckedChange = onChange)
            }
        }

    /** The link's text; a click hands its url to [onOpen]. */
    @JvmStatic
    fun LinkContent(state: LinkState, modifier: Modifier, onOpen: ((Any?) -> Unit)?, composer: Composer, changed: Int) =
        renderIn(composer) {
            // Clickable only when onOpen is given. The url is handed over as it is, so it may be
            // null.
            Text(state.text, if (onOpen != null) modifier.clickable { onOpen(state.url) } else modifier)
        }
}
