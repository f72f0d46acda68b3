/*
 * Returns a LazyListScope builder that emits one row item per list entry, with item content and
 * content type built from the same list.
 */
package app.ui.payment

import androidx.compose.foundation.lazy.LazyListScope
import coil.ImageLoader

/**
 * selectedIndex, expanded and the listener pass straight to RowItemContent. An empty list emits no
 * items.
 */
private fun LazyRowContent(
    items: List<Item>,
    selectedIndex: Int,
    titleColor: TextColor,
    minWidth: Float,
    imageLoader: ImageLoader,
    expanded: Boolean,
    onItemSelectedListener: (Item) -> Unit
): LazyListScope.() -> Unit = {
    items(
        count = items.size,
        itemContent = RowItemContent(
            items = items,
            selectedIndex = selectedIndex,
            titleColor = titleColor,
            minWidth = minWidth,
            imageLoader = imageLoader,
            expanded = expanded,
            onItemSelectedListener = onItemSelectedListener
        ),
        contentType = ListItemLambda(items = items)
    )
}
