@file:JvmName("StyleComposables")

package styles

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.restartable
import app.legal.DeferredContent
import items.Item

/**
 * A full-width row for [item]: a radio button marked when [selected], then its label. A click hands
 * the item to [onClick], a long press to [onLongClick].
 */
@OptIn(ExperimentalFoundationApi::class)
fun ItemRow(
    item: Item,
    selected: Boolean,
    modifier: Modifier,
    onClick: Function1<Any?, Any?>,
    onLongClick: Function1<Any?, Any?>,
    composer: Composer,
    changed: Int,
) = restartable(composer, 1290184734, DeferredContent(item, selected, modifier, onClick, onLongClick, changed)) {
    // Click and long press sit on the full-width row, and both hand on the item, not a position.
    Row(
        modifier.fillMaxWidth().combinedClickable(onLongClick = { onLongClick(item) }) { onClick(item) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null onClick leaves the button display-only, so taps fall through to the row.
        RadioButton(selected = selected, onClick = null)
        Text(item.label)
    }
}
