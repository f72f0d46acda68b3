/*
 * Exercises PaymentSelectionController in two roles. Built from flows and callbacks, it exposes a
 * saved-methods screen state and routes handleAction calls to those callbacks. Its reactions to
 * editing and selection changes run asynchronously, so that test waits on latches. Built from a
 * call counter, it acts as a stream applier: fail() may succeed only once, stores a stream that
 * closes with an INTERNAL status, and counts the call down.
 */
package app.checkout

import app.model.MethodType
import app.model.PaymentMethod
import app.viewmodel.SavedMethodItem
import io.grpc.Metadata
import io.grpc.Status
import io.grpc.internal.ClientStream
import io.grpc.internal.ClientStreamListener
import io.grpc.internal.StreamListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import paymentconfig.PaymentMetadata
import paymentconfig.SavedMethodDetails
import support.Holder
import transport.CallCounter
import transport.DelayedStream

class PaymentSelectionControllerTest {
    private val card = PaymentMethod("pm_1", MethodType("card"))
    private val bank = PaymentMethod("pm_2", MethodType("us_bank_account"))
    /**
     * The flows are typed Any? to match the controller's parameters; editing starts false and
     * canEdit starts true.
     */
    private val methods = MutableStateFlow<Any?>(listOf(card, bank))
    private val selection = MutableStateFlow<Any?>(null)
    private val editing = MutableStateFlow<Any?>(false)
    private val canEdit = MutableStateFlow<Any?>(true)
    private val selected = mutableListOf<Any?>()
    private val modified = mutableListOf<Any?>()
    private val firstSelections = mutableListOf<Any?>()
    private var toggles = 0
    /**
     * Released by the toggle and select callbacks, so the asynchronous test can wait up to five
     * seconds for each reaction.
     */
    private var selectLatch = CountDownLatch(1)
    private var toggleLatch = CountDownLatch(1)

    /**
     * The trailing flow holds "pm_2", which is why only the bank item is flagged true in the
     * listed state.
     */
    private fun interactor() = PaymentSelectionController(
        methods, PaymentMetadata(SavedMethodDetails(true)), selection, editing, canEdit,
        { toggles++; toggleLatch.countDown() },
        PaymentMethodNameProvider { code -> if (code == "card") "Card" else "Bank account" },
        { selected += it; selectLatch.countDown() },
        { modified += it },
        { firstSelections += it },
        MutableStateFlow<Any?>("pm_2"),
    )

    @Test
    fun interactorListsMethodsAndHandlesActions() {
        val controller = interactor()
        @Suppress("UNCHECKED_CAST")
        val state = (controller.delayedStream as StateFlow<SavedMethodsScreenState>).value
        assertEquals(
            listOf(SavedMethodItem(card, "Card", false), SavedMethodItem(bank, "Bank account", true)),
            state.paymentMethods,
        )

        // Two selections both reach the select callback, but firstSelections records a single
        // true, so it fires only on the first one.
        controller.handleAction(SelectPaymentMethod(card))
        controller.handleAction(SelectPaymentMethod(bank))
        controller.handleAction(ModifyPaymentMethod(bank))
        controller.handleAction(ToggleEdit.INSTANCE)
        assertEquals(listOf<Any?>(card, bank), selected)
        assertEquals(listOf<Any?>(true), firstSelections)
        assertEquals(listOf<Any?>(bank), modified)
        assertEquals(1, toggles)
        // An action subtype that the controller's when does not handle throws
        // NoWhenBranchMatchedException.
        assertThrows(NoWhenBranchMatchedException::class.java) {
            controller.handleAction(object : android.support.v4.media.session.a_2() {})
        }
    }

    @Test
    fun editModeEndsWhenEditingIsNoLongerPossibleAndRemovedSelectionIsDropped() {
        interactor()
        // Edit mode on while editing is no longer allowed triggers exactly one toggle to leave it.
        editing.value = true
        canEdit.value = false
        assertTrue(toggleLatch.await(5, TimeUnit.SECONDS))

        // The selected card is removed from the list, so the controller selects null.
        selection.value = card
        methods.value = listOf(bank)
        assertTrue(selectLatch.await(5, TimeUnit.SECONDS))
        assertEquals(listOf<Any?>(null), selected)
    }

    /**
     * Records the status passed to closed; the other listener callbacks do nothing.
     */
    private class ClosedStatus : ClientStreamListener {
        var status: Status? = null
        override fun closed(status: Status, rpcProgress: ClientStreamListener.RpcProgress, trailers: Metadata) {
            this.status = status
        }
        override fun headersRead(headers: Metadata) {}
        override fun messagesAvailable(producer: StreamListener.MessageProducer) {}
        override fun onReady() {}
    }

    @Test
    fun applierFailsOnceWithASanitizedStatusAndCountsDown() {
        var completed = 0
        // The counter starts at 1, so a single successful fail() brings it to zero and runs the
        // completion lambda once.
        val counter = CallCounter(1) { completed++ }
        val applier = PaymentSelectionController(null, null, null, null, Holder(counter), arrayOf())

        // An OK status is rejected before any state changes.
        assertThrows(IllegalArgumentException::class.java) { applier.fail(Status.OK) }
        // The INVALID_ARGUMENT status with its description is not passed through; the stored
        // stream closes the listener with INTERNAL.
        applier.fail(Status.INVALID_ARGUMENT.withDescription("bad token"))
        val listener = ClosedStatus()
        (applier.lowerers as ClientStream).start(listener)
        assertEquals(Status.Code.INTERNAL, listener.status!!.code)
        assertEquals(0, counter.pendingCount.get())
        assertEquals(1, completed)

        // Any second fail() throws with this message.
        val again = assertThrows(IllegalStateException::class.java) { applier.fail(Status.UNAVAILABLE) }
        assertEquals("apply() or fail() already called", again.message)
    }

    @Test
    fun applierHandsALaterStreamToTheDelayedStream() {
        var completed = 0
        val counter = CallCounter(2) { completed++ }
        val applier = PaymentSelectionController(null, null, null, null, Holder(counter), arrayOf())
        val earlier = io.grpc.internal.FailingClientStream(Status.CANCELLED, arrayOf())
        // With an earlier stream already set and no delayed stream, fail() throws and the counter
        // stays at 2.
        applier.lowerers = earlier

        assertThrows(IllegalStateException::class.java) { applier.fail(Status.UNAVAILABLE) }
        assertEquals(2, counter.pendingCount.get())

        val applier2 = PaymentSelectionController(null, null, null, null, Holder(counter), arrayOf())
        applier2.lowerers = earlier
        // With a DelayedStream present, fail() keeps the earlier stream and still counts down,
        // from 2 to 1. The count is not yet zero, so the completion does not run.
        applier2.delayedStream = DelayedStream()
        applier2.fail(Status.UNAVAILABLE)
        assertSame(earlier, applier2.lowerers)
        assertEquals(1, counter.pendingCount.get())
        assertEquals(0, completed)
    }
}
