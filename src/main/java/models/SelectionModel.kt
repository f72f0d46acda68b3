package models

import flow.Slot
import flow.StateSource
import results.LoadResult
import selection.SelectionEvent

/** What a selection list shows: values and labels, the current selection, and its actions. */
class SelectionModel(
    @JvmField val values: LoadResult,
    @JvmField val selection: StateSource,
    @JvmField val labels: LoadResult,
    @JvmField val slot: Slot,
    @JvmField val onEvent: (SelectionEvent) -> Unit,
    @JvmField val enabled: Boolean,
    @JvmField val onOpen: () -> Unit
)
