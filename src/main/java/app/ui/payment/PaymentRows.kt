package app.ui.payment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.model.BannerAction
import app.model.BannerLink
import app.ui.TitledContent
import app.ui.renderIn
import app.viewmodel.SavedMethodItem

/** A saved method's row: a click on its name selects it, its edit button modifies it. */
object PaymentViews {
    @JvmStatic
    fun SavedMethodRow(item: SavedMethodItem, onSelect: (() -> Unit)?, onEdit: (() -> Unit)?, composer: Composer, changed: Int) =
        renderIn(composer) {
            Row {
                // Without onSelect the name is plain text; without onEdit no edit button is drawn.
                Text(item.displayName, if (onSelect != null) Modifier.clickable(onClick = onSelect) else Modifier)
                onEdit?.let { TextButton(onClick = it) { Text(stringResource(R.string.checkout_edit)) } }
            }
        }
}

/** The payment methods' grid cell: its [label] (when given) with its choose and cancel buttons. */
object Grid {
    @JvmStatic
    fun Content(changed: Int, onChoose: (() -> Unit)?, onCancel: (() -> Unit)?, composer: Composer, label: String?) =
        renderIn(composer) { TitledContent(label, emptyList(), onChoose, onCancel) }

    /** The [items] (the [selected] one marked); a click hands one to [onSelect]; go on or cancel. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun Display(selected: Item, items: List<Item>, onContinue: () -> Unit, onSelect: (Item) -> Unit, onCancel: () -> Unit) {
        androidx.compose.foundation.layout.Column {
            for (item in items) {
                // Items are matched to selected with ==, so an equal copy is marked too; every
                // item takes clicks, the selected one included.
                androidx.compose.material.Text((if (item == selected) "✓ " else "") + item.label, Modifier.clickable { onSelect(item) })
            }
            // TitledContent with no title or lines, used only for its continue and cancel buttons.
            TitledContent(null, emptyList(), onContinue, onCancel)
        }
    }
}

/** A check box; a click goes to [onClick]; a null [checked] shows it unchecked. */
object CheckboxViews {
    @JvmStatic
    fun Checkbox(modifier: Modifier, checked: Boolean?, onClick: (() -> Unit)?, composer: Composer, changed: Int) =
        renderIn(composer) { androidx.compose.material.Checkbox(checked == true, onClick?.let { { _: Boolean -> it() } }, modifier) }
}

/** Banners with a title, a message and a button or a link. */
object BannerRows {
    @JvmStatic
    fun ActionBanner(title: String?, message: String?, action: BannerAction?, composer: Composer, changed: Int) =
        renderIn(composer) {
            Column {
                title?.let { Text(it) }
                message?.let { Text(it) }
                // The button runs the action's own onClick; each null part is left out.
                action?.let { TextButton(onClick = it.onClick) { Text(it.label) } }
            }
        }

    @JvmStatic
    fun LinkBanner(title: String?, message: String, link: BannerLink?, composer: Composer, changed: Int) =
        renderIn(composer) {
            Column {
                title?.let { Text(it) }
                Text(message)
                // The link hands its own url to onOpen; a null title is left out while the message
                // always shows.
                link?.let { Text(it.label, Modifier.clickable { it.onOpen(it.url) }) }
            }
        }
}
