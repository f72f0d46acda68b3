/*
 * Lays out payment method items in a horizontally scrolling row and computes each item's width
 * from the space available. Items split the width equally when all fit at 90dp or more; otherwise
 * the width is chosen so part of the next item peeks in. The row content is built by
 * PaymentMethodsItems and remembered, and user scrolling follows enabled.
 */
package app.ui.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import config.PaymentConfig
import selection.SelectionState

@Composable
fun BoxWithConstraintsScope.PaymentMethodsLayout(
    items: List<Any>,
    pagerState: LazyListState,
    enabled: Boolean,
    maxVisible: Int,
    config: PaymentConfig,
    selectionState: SelectionState,
    onItemSelected: (Any) -> Unit
) {
    val size = items.size

    // The horizontal padding is subtracted twice to match the row's contentPadding. For example,
    // with 300dp available and 8dp spacing, 3 items fit (270 + 16 ≤ 300) at (300 − 16) / 3 ≈
    // 94.7dp each. With 5 items, each fraction gives a visibleCount of 1, so the candidates are
    // 292/2.3, 292/2.4 and 292/2.5; the smallest, 116.8dp, wins.
    val itemWidth = remember(maxWidth, size) {
        val availableWidth = maxWidth - PaymentMethodsDimens.horizontalPadding * 2
        val minItemWidth = 90.dp
        val spacing = PaymentMethodsDimens.itemSpacing
        val totalSpacing = (size - 1) * spacing

        if (minItemWidth * size + totalSpacing <= availableWidth) {
            (availableWidth - totalSpacing) / size
        } else {
            // Leave a fraction of the next item visible so the row looks scrollable.
            listOf(0.3f, 0.4f, 0.5f).minOf { fraction ->
                val visibleCount =
                    ((availableWidth - minItemWidth - minItemWidth * fraction) / (minItemWidth + spacing)).toInt()
                (availableWidth - spacing * visibleCount) / (visibleCount + 1 + fraction)
            }
        }
    }

    // Keyed on onItemSelected by identity, so passing a new lambda on each recomposition rebuilds
    // the row content every time.
    val content = remember(items, maxVisible, config, itemWidth, selectionState, enabled, onItemSelected) {
        PaymentMethodsItems(
            items,
            maxVisible,
            config,
            itemWidth,
            selectionState,
            enabled,
            onItemSelected
        )
    }

    // The padding and spacing here must match the values used in the width calculation above, or
    // items would not fit the computed layout.
    LazyRow(
        modifier = Modifier.testTag("PaymentMethodsUITestTag"),
        state = pagerState,
        contentPadding = PaddingValues(horizontal = PaymentMethodsDimens.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(PaymentMethodsDimens.itemSpacing),
        userScrollEnabled = enabled,
        content = content
    )
}
