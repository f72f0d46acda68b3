package app.lambda

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import app.core.Theme

/** The ids of the selected entries of a selectable list. */
data class SelectionState(val selectedIds: Set<String>)

/** What a list entry shows; [id] is what the selection keeps. */
data class EntryDetails(val id: String, val title: String)

/** One entry of a selectable list. */
data class ListEntry(val details: EntryDetails)

/** Click on a row: toggles the entry in the view model, then tells [onSelect]. */
class SelectItemLambda(val viewModel: Theme, val onSelect: Function1<Any?, Any?>) : (ListEntry) -> Unit {
    override fun invoke(entry: ListEntry) {
        // The toggle runs first, so onSelect sees the view model already updated.
        viewModel.toggle(entry.details.id)
        onSelect(entry)
    }
}

/** A lazy column whose rows are drawn by [LazyItemContent]. */
@Composable
fun SelectableList(items: List<ListEntry>, viewModel: Theme, onSelect: (Any?) -> Any?) {
    // The state is collected once per composition and shared by every row; a change recomposes the
    // list.
    val state by viewModel.state.collectAsState()
    val content = LazyItemContent(items, state, viewModel, onSelect)
    LazyColumn {
        // Rows are keyed by position only, so reordering items reuses rows by index.
        items(items.size) { index -> content.invoke(this, index, currentComposer, 0) }
    }
}
