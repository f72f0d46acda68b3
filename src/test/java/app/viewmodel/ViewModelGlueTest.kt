/*
 * Tests the glue around ViewState. StateCollector variants write collected values into the saved
 * selection or the open flag. ThunkAction builds a SelectionModel over the item pairs and runs
 * screen actions in order. StateContinuation passes its result back into the owner's collect. One
 * items flow and one openState are shared within a test, so openPanel runs before each close check
 * to make false a real change.
 */
package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import actions.PendingAction
import effects.Feedback
import flow.Slot
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import models.SelectionModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import panels.PanelClosed
import screens.ScreenAction
import screens.ScreenActions
import selection.SelectionChanged
import kotlin.coroutines.Continuation

@RunWith(RobolectricTestRunner::class)
class ViewModelGlueTest {
    /**
     * Pairs of value and label, which the selection model splits into values and labels.
     */
    private val items = MutableStateFlow<Any?>(listOf(1 to "One", 2 to "Two"))
    private val state = ViewState(ViewState.Store(SavedStateHandle()), Slot(items)) {}
    /**
     * Variant 3 opens the panel. It runs before each check that a collector closes it.
     */
    private val openPanel = ViewStateAction(state, 3)

    @Test
    fun collectorsSaveSelectionAndClosePanel() = runBlocking {
        flowOf(SelectionChanged(2)).collect(StateCollector(state, 0))
        // Collector 0 stores the selected value in the saved state source.
        assertEquals(2, state.holder.stateSource.value)

        openPanel()
        // Collector 1 copies a collected Boolean into openState.
        flowOf(true).collect(StateCollector(state, 1))
        assertTrue(state.openState.value)
        flowOf(false).collect(StateCollector(state, 1))
        assertFalse(state.openState.value)

        openPanel()
        // Collector 2 keeps the panel open for a non-empty list and closes it for an empty one.
        flowOf(listOf(1)).collect(StateCollector(state, 2))
        assertTrue(state.openState.value)
        flowOf(emptyList<Int>()).collect(StateCollector(state, 2))
        assertFalse(state.openState.value)

        openPanel()
        // Collector 3 closes the panel on PanelClosed.
        flowOf(PanelClosed).collect(StateCollector(state, 3))
        assertFalse(state.openState.value)
    }

    @Test
    fun thunksBuildSelectionModelAndRunActionsInOrder() = runBlocking {
        val model = ThunkAction(state, Slot(MutableStateFlow(null)), true).invoke() as SelectionModel
        assertEquals(listOf(1, 2), model.values.value)
        assertEquals(listOf("One", "Two"), model.labels.value)
        // Labels follow the items flow, so replacing the items gives Three on the next read.
        items.value = listOf(3 to "Three")
        assertEquals(listOf("Three"), model.labels.first())
        // onOpen works on the same ViewState and sets openState to true.
        model.onOpen()
        assertTrue(state.openState.value)

        val log = ArrayList<Any>()
        val actions = ScreenActions({ log.add(it) }, { log.add(it) })
        ThunkAction(true, actions, PendingAction { log.add("action") }).invoke()
        ThunkAction(false, actions, PendingAction { log.add("action") }).invoke()
        // With true, Feedback is logged first. Each run then performs the action and sends
        // ScreenAction(8), in that order.
        assertEquals(listOf(Feedback, "action", ScreenAction(8), "action", ScreenAction(8)), log)
    }

    @Test
    fun continuationReentersCollectWithResult() {
        val seen = ArrayList<Any?>()
        val owner = object : StateOwner {
            override fun collect(value: Any?, continuation: Continuation<*>): Any? {
                seen.add(continuation)
                return "done"
            }
        }
        val continuation = StateContinuation(owner, null)
        // invokeSuspend stores the result, leaves state negative and calls the owner's collect
        // with itself, returning whatever collect returns.
        assertEquals("done", continuation.invokeSuspend("result"))
        assertEquals("result", continuation.result)
        assertTrue(continuation.state < 0)
        assertSame(continuation, seen.single())
    }
}
