package app.ui.payment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import config.PaymentConfig
import selection.SelectionState

/**
 * Spacing values in dp; the cards below use ItemPadding and a fixed 60dp height instead.
 */
object PaymentMethodsDimens {
    val horizontalPadding = 16.dp
    val itemSpacing = 8.dp
}

/** Inner padding of a payment-method card. */
val ItemPadding = 12.dp

/**
 * One card per item, each itemWidth wide and 60dp high; the chosen one is outlined, and a click on an enabled card
 * reports its item. A label wraps to at most maxVisible lines.
 */
fun PaymentMethodsItems(
    items: List<Any>,
    maxVisible: Int,
    config: PaymentConfig,
    itemWidth: Dp,
    selectionState: SelectionState,
    enabled: Boolean,
    onItemSelected: (Any) -> Unit
): LazyListScope.() -> Unit = {
    itemsIndexed(items) { index, item ->
        ClickableButton(
            enabled = enabled,
            selected = item == selectionState.selected,
            onClick = { onItemSelected(item) },
            padding = PaddingValues(ItemPadding),
            modifier = Modifier.width(itemWidth).height(60.dp).testTag("PaymentMethod$index")
        ) {
            // Labels longer than maxVisible lines end in an ellipsis. A card is outlined when its
            // item equals selectionState.selected by ==, so an equal copy counts as chosen.
            Text(config.labelOf(item), maxLines = maxVisible, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** The inside of a clickable card: selectable while [selectable] is true (it defaults to enabled). */
fun ClickableButtonContent(
    selected: Boolean,
    selectable: Boolean,
    onClick: () -> Unit,
    padding: PaddingValues,
    content: @Composable () -> Unit
): @Composable () -> Unit = {
    Box(Modifier.fillMaxSize().selectable(selected = selected, enabled = selectable, onClick = onClick).padding(padding)) {
        // Padding comes after selectable in the chain, so the whole box, padding included, takes
        // clicks and the content sits inside it.
        content()
    }
}
