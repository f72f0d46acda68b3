/*
 * Checks PaymentSelectionViewModel's button state: the label it picks, and how enabled,
 * processingState, errorMessage and lockVisible follow the selection in SelectionHolder and the
 * state of ConfirmationHandler once SelectionInteractor links them. The scope runs on
 * Dispatchers.Unconfined, so the collectors it launches run on the calling thread without a
 * dispatch step. That lets each assertion read stateFlow right after a value is set. It also
 * checks that SelectionResult values read back from one parcel in order.
 */
package payment.selection

import android.content.Context
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import app.checkout.PaymentMethodMetadata
import app.checkout.model.CardMetadata
import app.configuration.PaymentSheetConfiguration
import app.strings.stringOf
import app.ui.payment.PaymentItem
import app.ui.payment.ProcessingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.confirmation.Action
import payment.confirmation.ConfirmationHandler
import payment.confirmation.ConfirmationState
import payment.holder.SelectionHolder

@RunWith(RobolectricTestRunner::class)
class PaymentSelectionViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * SupervisorJob keeps one failing child from cancelling the others; tearDown cancels the whole
     * scope after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    @After
    fun tearDown() = scope.cancel()

    /**
     * Metadata is wrapped in PaymentMethodMetadata, and the empty lambda is a callback that does
     * nothing.
     */
    private fun viewModel(metadata: Any?, label: String? = null, holder: SelectionHolder = SelectionHolder()) =
        PaymentSelectionViewModel(PaymentMethodMetadata(metadata), holder, PaymentSheetConfiguration(label), {}, scope)

    private fun label(vm: PaymentSelectionViewModel) = vm.stateFlow.value.label.resolve(context)

    @Test
    fun labelFollowsConfigurationThenCardAmountThenPlainStrings() {
        // The configured label wins even when a card amount exists. Without it, 1234 in "usd" is
        // shown as "Pay $12.34", a card with no amount gives "Save card", and metadata that is not
        // a card gives "Continue".
        assertEquals("Buy now", label(viewModel(CardMetadata(1234, "usd"), label = "Buy now")))
        assertEquals("Pay $12.34", label(viewModel(CardMetadata(1234, "usd"))))
        assertEquals("Save card", label(viewModel(CardMetadata(null, "usd"))))
        assertEquals("Continue", label(viewModel("bank")))
        // With null metadata and nothing selected, the button starts disabled and Idle.
        val initial = viewModel(null).stateFlow.value
        assertFalse(initial.enabled)
        assertTrue(initial.processingState is ProcessingState.Idle)
    }

    @Test
    fun selectionAndConfirmationDriveTheButton() {
        val holder = SelectionHolder()
        val vm = viewModel(CardMetadata(100, "usd"), holder = holder)
        val handler = ConfirmationHandler()
        // The interactor is not kept; creating it is enough, because the wiring it sets up runs in
        // scope.
        SelectionInteractor(handler, vm, scope)
        assertFalse(vm.stateFlow.value.enabled)
        holder.selection.value = PaymentItem("card")
        // Here the check reads stateFlowCopy, and it must already show the enabled state.
        assertTrue(vm.stateFlowCopy.value.enabled)

        // Processing disables the button even though a card is selected. Changing the selection
        // while processing keeps it disabled.
        handler.state.value = ConfirmationState.Action(Action.Processing)
        assertFalse(vm.stateFlow.value.enabled)
        assertSame(ProcessingState.Processing, vm.stateFlow.value.processingState)
        holder.selection.value = PaymentItem("other")
        assertFalse(vm.stateFlow.value.enabled)

        // Failed enables the button again and carries its message as errorMessage.
        handler.state.value = ConfirmationState.Action(Action.Failed(stringOf("Declined")))
        assertTrue(vm.stateFlow.value.enabled)
        assertEquals("Declined", vm.stateFlow.value.errorMessage!!.resolve(context))

        // Canceled clears the message left by the earlier failure.
        handler.state.value = ConfirmationState.Action(Action.Canceled)
        assertNull(vm.stateFlow.value.errorMessage)

        // Complete disables the button, shows the lock and sets Completed.
        handler.state.value = ConfirmationState.Complete
        assertFalse(vm.stateFlow.value.enabled)
        assertTrue(vm.stateFlow.value.lockVisible)
        assertSame(ProcessingState.Completed, vm.stateFlow.value.processingState)

        // With no selection and an Idle handler, the button is disabled and the lock is hidden
        // again.
        holder.selection.value = null
        handler.state.value = ConfirmationState.Idle
        assertFalse(vm.stateFlow.value.enabled)
        assertFalse(vm.stateFlow.value.lockVisible)
    }

    @Test
    fun selectionResultsComeBackFromAParcel() {
        // Three parcelables are written back to back, followed by a string. Reading "after" last
        // proves each read consumed exactly its own bytes.
        val parcel = Parcel.obtain()
        parcel.writeParcelable(CompleteSelection(PaymentItem("card")), 0)
        parcel.writeParcelable(CompleteSelection(null), 0)
        parcel.writeParcelable(DefaultSelection, 0)
        parcel.writeString("after")
        parcel.setDataPosition(0)
        val loader = javaClass.classLoader
        assertEquals(CompleteSelection(PaymentItem("card")), parcel.readParcelable<SelectionResult>(loader))
        assertEquals(CompleteSelection(null), parcel.readParcelable<SelectionResult>(loader))
        // assertSame requires the read to return the DefaultSelection object itself, not a copy.
        assertSame(DefaultSelection, parcel.readParcelable<SelectionResult>(loader))
        assertEquals("after", parcel.readString())
        parcel.recycle()
    }
}
