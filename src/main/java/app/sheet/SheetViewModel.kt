package app.sheet

import app.events.ScreenEvent
import app.model.MethodType
import app.selection.Selection
import app.viewmodel.SavedMethodsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.atomic.AtomicBoolean

/** Where the sheet reports what the buyer does. */
interface EventReporter {
    fun onSelectionChanged(selection: Selection)
    fun onTypeSelected(type: MethodType)
    fun onTypeCompleted(type: MethodType)
}

/** Repeats [onPoll] every [intervalMillis] in [scope] while started. */
class Poller(@JvmField val scope: CoroutineScope, @JvmField val intervalMillis: Long, @JvmField val onPoll: () -> Unit) {
    @JvmField val started = AtomicBoolean(false)

    /** Ends the polling; it may be started again. */
    fun stop() {
        // Cancels only the children and leaves the scope's Job active, so polling can restart in
        // the same scope; with no Job, nothing is cancelled.
        scope.coroutineContext[Job]?.cancelChildren()
        // Cleared after the cancel, so a false value means the old children were already
        // cancelled.
        started.set(false)
    }
}

/** Sends screen events, with the sheet's [mode] and how long the current screen has been shown. */
class ScreenReporter(
    @JvmField val mode: String,
    @JvmField val metadata: Map<String, Any?>,
    private val clock: () -> Long,
    private val sink: (ScreenEvent) -> Unit,
) {
    /**
     * Read once at construction, so duration counts from this reporter's creation.
     */
    private val shownAt = clock()

    /**
     * Example: created at clock 1000 and asked at 3500, this gives 2500 in the clock's unit.
     */
    fun duration(): Long = clock() - shownAt

    fun send(event: ScreenEvent) = sink(event)
}

class NavigationReporter(@JvmField val reporter: ScreenReporter)

/** The payment sheet's state: the selection, the one confirmed, saved methods and the screen state. */
class SheetViewModel(
    @JvmField val eventReporter: EventReporter,
    @JvmField val poller: Poller,
    @JvmField val savedMethods: SavedMethodsState,
    @JvmField val navigationReporter: NavigationReporter,
    initialUiState: Any?,
) {
    @JvmField val selection = MutableStateFlow<Selection?>(null)
    @JvmField val confirmed = MutableStateFlow<Selection?>(null)
    @JvmField val uiState = MutableStateFlow(initialUiState)
    @JvmField var config = SheetConfig(null, "")
    @JvmField var initialSelection: Selection? = null
    @JvmField var canRemove: () -> Boolean = { false }

    fun updateSelection(selection: Selection) {
        this.selection.value = selection
    }

    /** The buyer chose [selection] and asked to pay with it. */
    fun confirmSelection(selection: Selection) {
        // Selection is updated before confirmed, so observers of confirmed already find it
        // current.
        updateSelection(selection)
        confirmed.value = selection
    }

    /** The buyer pressed back: the sheet is closed without paying. */
    @JvmField val closed = MutableStateFlow(false)

    fun handleBack() {
        closed.value = true
    }
}
