/*
 * Draws three column-based Compose panels: a titled text with an optional note, a title that can
 * be tapped and expand to show nested content, and a list of strings under an optional header.
 * Nothing is remembered between recompositions, so every visible choice comes from the parameters
 * or the passed state, and callers own whether a panel is expanded or enabled.
 */
@file:JvmName("Panel")

package app.panel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.viewmodel.ContentState
import app.viewmodel.ListState

/** A titled text; [showNote] adds the [note] under it. */
@Composable
fun TextPanel(title: String, body: String, showNote: Boolean, note: String) {
    Column {
        Text(title)
        Text(body)
        if (showNote) Text(note)
    }
}

/** A titled panel, clickable while [enabled]; its [content] shows while [expanded]. */
@Composable
fun ContentPanel(
    enabled: Boolean,
    expanded: Boolean,
    padding: PaddingValues,
    arrangement: Arrangement.Vertical,
    onClick: () -> Unit,
    modifier: Modifier,
    state: ContentState,
    content: ComposableLambda,
) {
    // clickable comes before padding, so the padded area is part of the tap target too.
    Column(modifier.clickable(enabled = enabled, onClick = onClick).padding(padding), verticalArrangement = arrangement) {
        Text(state.title)
        // The nested content is invoked directly through the current composer with 0 as its
        // changed flags, and only while expanded.
        if (expanded) content.invoke(currentComposer, 0)
    }
}

/** The list's items, each drawn by [itemContent], under the [header] when [showHeader]. */
@Composable
fun ItemsPanel(
    showHeader: Boolean,
    padding: PaddingValues,
    arrangement: Arrangement.Vertical,
    itemContent: @Composable (String) -> Unit,
    modifier: Modifier,
    state: ListState,
    header: ComposableLambda,
) {
    Column(modifier.padding(padding), verticalArrangement = arrangement) {
        if (showHeader) header.invoke(currentComposer, 0)
        for (item in state.items) itemContent(item)
    }
}
