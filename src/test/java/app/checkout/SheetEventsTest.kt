/*
 * Checks ScreenEventHandler and ResultHandler, which dispatch by integer case into SheetViewModel
 * and SavedMethodsState. The view model is built with a reporter that records events as pairs and
 * a poller running on a test scheduler. A screen reporter reads the mutable now as its clock.
 * Polling advances only when the scheduler's virtual time is advanced.
 */
package app.checkout

import app.events.ScreenEvent
import app.metadata.MethodInfo
import app.metadata.MethodMetadata
import app.model.MethodType
import app.model.PaymentMethod
import app.navigation.FormScreen
import app.navigation.Screen
import app.selection.SavedSelection
import app.selection.Selection
import app.sheet.EventReporter
import app.sheet.NavigationReporter
import app.sheet.Poller
import app.sheet.ScreenReporter
import app.sheet.SheetViewModel
import app.ui.icons.IconSource
import app.viewmodel.SavedMethodItem
import app.viewmodel.SavedMethodsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import org.junit.Assert.assertEquals
import org.junit.Test

class SheetEventsTest {
    private val card = PaymentMethod("pm_1", MethodType("card"))
    private val item = SavedMethodItem(card, "Card", false)
    private val events = mutableListOf<Any>()
    private val reporter = object : EventReporter {
        override fun onSelectionChanged(selection: Selection) { events += "changed" to selection }
        override fun onTypeSelected(type: MethodType) { events += "selected" to type }
        override fun onTypeCompleted(type: MethodType) { events += "completed" to type }
    }
    private val scheduler = TestCoroutineScheduler()
    /**
     * StandardTestDispatcher queues work on the scheduler, so poll ticks run only inside
     * advanceTimeBy.
     */
    private val pollScope = CoroutineScope(Job() + StandardTestDispatcher(scheduler))
    private var polls = 0
    private val sent = mutableListOf<ScreenEvent>()
    /**
     * Fake clock read by the screen reporter; the reported duration is the difference between two
     * readings.
     */
    private var now = 1_000L
    /**
     * Metadata gives "card" the icon value 7, and no other code has an entry.
     */
    private val metadata = MutableStateFlow<MethodMetadata?>(MethodMetadata(listOf(MethodInfo("card", 7))))
    private val saved = SavedMethodsState(metadata)
    /**
     * The poller ticks every 1000 ms and increments polls on each tick.
     */
    private val vm = SheetViewModel(
        reporter, Poller(pollScope, 1_000L) { polls++ }, saved,
        NavigationReporter(ScreenReporter("complete", mapOf("flow" to "sheet"), { now }) { sent += it }), 0,
    )

    @Test
    fun selectionsAreAppliedReportedAndConfirmed() {
        // Case 0 sets the selection and reports it; case 2 confirms, case 3 marks the saved item,
        // and cases 6 and 7 report type selection and completion in that order.
        ScreenEventHandler(vm, 0)(item)
        assertEquals(SavedSelection(card, null, null), vm.selection.value)
        assertEquals(listOf<Any>("changed" to SavedSelection(card, null, null)), events)

        ScreenEventHandler(vm, 2)(card)
        assertEquals(SavedSelection(card, null, null), vm.confirmed.value)
        ScreenEventHandler(vm, 3)(item)
        assertEquals(item, saved.selected.value)
        ScreenEventHandler(vm, 6)(MethodType("card"))
        ScreenEventHandler(vm, 7)(MethodType("card"))
        assertEquals(("selected" to MethodType("card")), events[1])
        assertEquals(("completed" to MethodType("card")), events[2])
    }

    @Test
    fun pollingStartsOnceAndStops() {
        // The second start is ignored. Ticks at 0, 1000 and 2000 fall within 2500 ms, giving 3
        // polls.
        ScreenEventHandler(vm, 1)(true)
        ScreenEventHandler(vm, 1)(true)
        scheduler.advanceTimeBy(2_500)
        assertEquals(3, polls)
        // After stop, 5000 more ms bring no polls; restarting ticks at once, so 100 ms later the
        // count is 4.
        ScreenEventHandler(vm, 1)(false)
        scheduler.advanceTimeBy(5_000)
        assertEquals(3, polls)
        ScreenEventHandler(vm, 1)(true)
        scheduler.advanceTimeBy(100)
        assertEquals(4, polls)
        pollScope.cancel()
    }

    @Test
    fun onlyFormScreensAreReportedAndUiStateUpdatesApply() {
        now = 1_250L
        // The bare Screen is not reported. The FormScreen is reported with a duration of 1250 −
        // 1000 = 250 ms.
        ScreenEventHandler(vm, 4)(object : Screen {})
        ScreenEventHandler(vm, 4)(FormScreen(MethodType("card")))
        assertEquals(listOf(ScreenEvent(2, "complete", 250L, mapOf("flow" to "sheet"))), sent)

        // Case 8 applies the function to the current uiState of 0, giving 5.
        ScreenEventHandler(vm, 8)({ n: Any? -> (n as Int) + 5 })
        assertEquals(5, vm.uiState.value)
    }

    @Test
    fun savedMethodIsSelectedAndCodesMapToIcons() {
        ResultHandler(saved, 0)(item)
        assertEquals(item, saved.selected.value)
        // Case 1 maps a code to its icon from metadata. Unknown codes, null, and any code once
        // metadata is null all give IconSource(null).
        assertEquals(IconSource(7), ResultHandler(saved, 1)("card"))
        assertEquals(IconSource(null), ResultHandler(saved, 1)("us_bank_account"))
        assertEquals(IconSource(null), ResultHandler(saved, 1)(null))
        metadata.value = null
        assertEquals(IconSource(null), ResultHandler(saved, 1)("card"))
    }
}
