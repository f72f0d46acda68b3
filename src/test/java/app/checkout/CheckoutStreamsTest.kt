/*
 * Tests for the checkout view model and the checkout state holder. Both are driven through shared
 * and state flows on the Robolectric main looper. The view model gets a settings lambda that reads
 * includeEmpty on each call, a classifier that maps "pi_settled" to MarkerPair.Second and every
 * other key to First, and a reporter that appends to reported. Each test emits a value and then
 * calls idle() so that queued main-thread work runs before it asserts. The state-holder tests
 * start CheckoutStateHolder on a Main.immediate scope and cancel that scope at the end.
 */
package app.checkout

import android.os.Looper
import app.outcome.CanceledOutcome
import app.outcome.ClosedOutcome
import app.outcome.FailureOutcome
import app.outcome.Outcome
import app.outcome.PendingOutcome
import app.outcome.SuccessOutcome
import app.session.SessionEvent
import app.viewmodel.Entry
import app.viewmodel.MarkerPair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckoutStreamsTest {
    /**
     * Collects every outcome the view model passes to its report callback, in order, so tests can
     * compare the whole sequence.
     */
    private val reported = mutableListOf<Outcome?>()
    /**
     * Starts as an active session; setting it to null makes the view model treat the session as
     * ended.
     */
    private val session = MutableStateFlow<SessionEvent?>(SessionEvent("started"))
    /**
     * The extra buffer lets tryEmit from the test thread succeed before the collector has run;
     * idle() then delivers the buffered values.
     */
    private val finish = MutableSharedFlow<Boolean>(extraBufferCapacity = 4)
    private val results = MutableSharedFlow<Outcome?>(extraBufferCapacity = 4)
    /**
     * Read lazily by the settings lambda, so flipping it mid-test changes how a later null result
     * is handled.
     */
    private var includeEmpty = false

    private fun viewModel() = CheckoutViewModel(
        CheckoutSettings { includeEmpty },
        { key -> if (key == "pi_settled") MarkerPair.Second else MarkerPair.First },
        { reported += it },
        session,
        finish,
    )

    /**
     * Runs every task queued on the main looper, so collectors started by start() see each
     * emission before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun actionsCancelCloseOrClear() {
        val vm = viewModel()
        // Action 0 reports CanceledOutcome(false) and action 1 reports ClosedOutcome, straight to
        // the reporter, without going through outcome.
        ActionInvoker(vm, 0).invoke()
        ActionInvoker(vm, 1).invoke()
        assertEquals(listOf(CanceledOutcome(false), ClosedOutcome), reported)

        vm.pendingOutcome.value = SuccessOutcome("pi_1")
        // Action 2 clears the current outcome even after a pending success has been set.
        ActionInvoker(vm, 2).invoke()
        assertNull(vm.outcome.value)
    }

    @Test
    fun outcomesPassOrAreHeldByKeyAndFinishReportsTheCurrentOne() {
        val vm = viewModel()
        // Collection of results starts here, and idle() lets the collector subscribe first; a
        // SharedFlow with no replay drops anything emitted before it has a subscriber.
        vm.start(results)
        idle()

        results.tryEmit(FailureOutcome("pi_1", IllegalStateException("declined"))); idle()
        // "pi_settled" classifies as MarkerPair.Second, so this success is held back and the
        // earlier failure stays current. Only intentId is compared because exceptions do not have
        // value equality.
        results.tryEmit(SuccessOutcome("pi_settled")); idle()
        assertEquals(FailureOutcome("pi_1", IllegalStateException("declined")).intentId,
            (vm.outcome.value as FailureOutcome).intentId)

        // A null result is ignored while includeEmpty is false; after it is set to true, the same
        // null clears the outcome.
        results.tryEmit(null); idle()
        assertTrue(vm.outcome.value is FailureOutcome)
        includeEmpty = true
        results.tryEmit(null); idle()
        assertNull(vm.outcome.value)

        results.tryEmit(SuccessOutcome("pi_2")); idle()
        // finish(false) reports nothing, and finish(true) reports the outcome that is current at
        // that moment, pi_2.
        finish.tryEmit(false); idle()
        assertEquals(emptyList<Outcome?>(), reported)
        finish.tryEmit(true); idle()
        assertEquals(listOf<Outcome?>(SuccessOutcome("pi_2")), reported)
    }

    @Test
    fun sessionEndClearsOnlyAPendingOutcome() {
        val vm = viewModel()
        vm.start(results)
        idle()
        results.tryEmit(SuccessOutcome("pi_3")); idle()
        // Ending the session leaves a settled success in place; only the PendingOutcome emitted
        // later is cleared when the session ends again.
        session.value = null; idle()
        assertEquals(SuccessOutcome("pi_3"), vm.outcome.value)

        session.value = SessionEvent("again"); idle()
        results.tryEmit(PendingOutcome("pi_4")); idle()
        session.value = null; idle()
        assertNull(vm.outcome.value)
    }

    @Test
    fun singleReadyEntryIsSelectedAndResolutionSettlesOnce() {
        val selected = mutableListOf<Any?>()
        val resolutions = mutableListOf<Any?>()
        val entries = MutableStateFlow(listOf(Entry("a", "A"), Entry("b", "B")))
        val loads = MutableSharedFlow<ListSnapshot>(extraBufferCapacity = 4)
        // Both callbacks record their arguments so the test can count how often selection and
        // resolution happen.
        val holder = CheckoutStateHolder(entries, loads,
            { it: Any? -> selected += it; Unit }, { it: Any? -> resolutions += it; Unit })
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        holder.start(scope)
        idle()

        val one = Entry("a", "A")
        // A snapshot with its first flag set, one with its second flag set, and one listing two
        // entries each leave selection untouched.
        loads.tryEmit(ListSnapshot(true, false, listOf(one))); idle()
        loads.tryEmit(ListSnapshot(false, true, listOf(one))); idle()
        loads.tryEmit(ListSnapshot(false, false, listOf(one, Entry("b", "B")))); idle()
        assertEquals(emptyList<Any?>(), selected)

        // A snapshot with both flags clear and exactly one entry selects that entry. This happens
        // again after entries are emptied, so selected holds it twice, while resolutions records
        // true only once.
        loads.tryEmit(ListSnapshot(false, false, listOf(one))); idle()
        entries.value = emptyList(); idle()
        loads.tryEmit(ListSnapshot(false, false, listOf(one))); idle()
        assertEquals(listOf<Any?>(one, one), selected)
        assertEquals(listOf<Any?>(true), resolutions)
        scope.cancel()
    }

    @Test
    fun emptyListResolvesFalseOnce() {
        val resolutions = mutableListOf<Any?>()
        // The entries start empty, become non-empty, and become empty again, yet resolutions holds
        // a single false.
        val entries = MutableStateFlow<List<Entry>>(emptyList())
        val holder = CheckoutStateHolder(entries, MutableSharedFlow(),
            { _: Any? -> Unit }, { it: Any? -> resolutions += it; Unit })
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        holder.start(scope)
        idle()
        entries.value = listOf(Entry("a", "A")); idle()
        entries.value = emptyList(); idle()
        assertEquals(listOf<Any?>(false), resolutions)
        scope.cancel()
    }
}
