/*
 * Turns one UI event into an action on the sheet view model, chosen by the kind fixed at
 * construction. The actions are selecting or confirming a saved method, starting or stopping the
 * poller, reporting screen or type events, and rewriting the UI state. Each branch casts the event
 * to the type its kind expects and then returns Unit.
 */
package app.checkout

import app.events.ScreenEvent
import app.model.MethodType
import app.model.PaymentMethod
import app.navigation.FormScreen
import app.navigation.PollLoop
import app.navigation.Screen
import app.selection.SavedSelection
import app.selection.Selection
import app.sheet.SheetViewModel
import app.viewmodel.PollCallback
import app.viewmodel.SavedMethodItem
import kotlinx.coroutines.launch

internal class ScreenEventHandler(private val viewModel: SheetViewModel, private val kind: Int)
    : (Any?) -> Any? {
    override operator fun invoke(event: Any?): Any {
        when(kind) {
            0 -> {
                val item = event as SavedMethodItem
                with(viewModel) {
                    // The selection is stored before it is reported, so the reporter sees the same
                    // object that was applied.
                    val selection = SavedSelection(item.paymentMethod, null, null)
                    updateSelection(selection)
                    eventReporter.onSelectionChanged(selection)
                }
            }
            1 -> {
                val poller = viewModel.poller
                // A true event starts polling and a false one stops it.
                if (event as Boolean) {
                    // The callback is built on every true event, even when the loop is already
                    // running.
                    val callback = PollCallback(poller, 14)
                    // launch only when not started yet
                    if (!poller.started.getAndSet(true)) {
                        // The check and the marking happen in one atomic getAndSet, so two true
                        // events in a row launch only one PollLoop.
                        poller.scope.launch(block = PollLoop(callback, poller, null))
                    }
                } else {
                    poller.stop()
                }
            }
            2 -> with(viewModel) {
                confirmSelection(SavedSelection(event as PaymentMethod, null, null))
            }
            3 -> viewModel.savedMethods.select(event as SavedMethodItem)
            4 -> with(viewModel) {
                val screen = event as Screen
                val reporter = navigationReporter.reporter
                // Only form screens produce a report, and any other screen is ignored.
                if (screen is FormScreen) {
                    reporter.send(ScreenEvent(2, reporter.mode, reporter.duration(), reporter.metadata))
                }
            }
            5 -> viewModel.updateSelection(event as Selection)
            6 -> viewModel.eventReporter.onTypeSelected(event as MethodType)
            7 -> viewModel.eventReporter.onTypeCompleted(event as MethodType)
            else -> {
                val state = viewModel.uiState
                // In the default kind, the event is a function from the current state to the new
                // one.
                val update = event as (Any?) -> Any?
                // retry until the state is swapped without a concurrent change
                var value: Any?
                do {
                    // Under contention the update runs once per failed attempt, and only the
                    // result of the last attempt is stored.
                    value = state.value
                } while (!state.compareAndSet(value, update(value)))
            }
        }
        return Unit
    }
}
