/*
 * Scrolls a lazy list to index, animated when shouldAnimate is true and immediate otherwise.
 */
package app.ui.payment

import androidx.compose.foundation.lazy.LazyListState

private suspend fun dispatchScroll(shouldAnimate: Boolean, listState: LazyListState, index: Int) {
    when (shouldAnimate) {
        true -> listState.animateScrollToItem(index)
        false -> listState.scrollToItem(index)
    }
}
