package app.ui

import app.core.StateViewModel

/** A bank-linking pane whose state is a single value; its save-to-Link click is dispatched on that state. */
open class PaneViewModel(initial: Any?) : StateViewModel(initial)
