package app.ui.payment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import coil.ImageLoader

/** The colour of a payment-method card's label. */
typealias TextColor = Color

/** The row's content type per index: app.lambda.ListItemLambda's index lookup (case 0), typed null. */
fun ListItemLambda(items: List<*>?) = app.lambda.ListItemLambda(0, items)

/**
 * The card of items[index] in the payment-method row: its image, its label in titleColor, selected
 * when index is selectedIndex, at least minWidth dp wide, taking clicks while expanded; a click
 * reports its item.
 */
@Suppress("LongParameterList")
fun RowItemContent(
    items: List<Item>,
    selectedIndex: Int,
    titleColor: TextColor,
    minWidth: Float,
    imageLoader: ImageLoader,
    expanded: Boolean,
    onItemSelectedListener: (Item) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    ShowImageCard(
        minWidth = minWidth,
        index = index,
        imageUrl = item.imageUrl,
        imageLoader = imageLoader,
        title = item.label,
        isSelected = index == selectedIndex,
        enabled = expanded,
        iconRight = false,
        subtitle = null,
        modifier = Modifier,
        titleColor = titleColor,
        onItemSelectedListener = { onItemSelectedListener(item) }
    )
}
