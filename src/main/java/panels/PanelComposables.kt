@file:JvmName("PanelComposables")

package panels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.compose.restartable
import app.legal.PagedContent
import screen.ScreenState

/**
 * Shows [state]'s title over one page of its entries: at most [limit] of them from [offset] on,
 * each as its text in [values] (the key itself where there is none) in [textStyle]. A click on an
 * entry hands its key to [onAction]. Bit 3 of [defaults] stands for the default (empty) modifier.
 */
fun StatePanel(
    state: ScreenState,
    onAction: Function1<Any?, Any?>,
    textStyle: TextStyle,
    modifier: Modifier,
    values: Map<String, String>,
    limit: Int,
    offset: Int,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = restartable(
    composer, 1466011950,
    PagedContent(state, onAction, textStyle, modifier, values, limit, offset, changed, defaults),
) {
    // Bit 3 (value 8) set means the caller left modifier out, so the default is used.
    Column(if (defaults and 8 != 0) Modifier else modifier) {
        Text(state.title, style = textStyle)
        // Offset 2, limit 3 over six entries shows entries 2 to 4; an offset past the end shows
        // none, a negative one throws.
        for (key in state.entries.drop(offset).take(limit)) {
            Text(values[key] ?: key, Modifier.clickable { onAction(key) }, style = textStyle)
        }
    }
}
