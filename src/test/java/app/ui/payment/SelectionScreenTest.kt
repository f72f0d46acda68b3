/*
 * Drives SelectionScreen with a controller whose handler records each event and puts a selection
 * into a SelectionHolder. The same holder is shared with a PaymentSelectionViewModel. A click
 * becomes a selection event, which updates the holder and controller.selected, after which the pay
 * button is enabled and the pay lambda counts presses. Two CallbackAdapter variants are then
 * called directly to check how they reach the controller.
 */
package app.ui.payment

import androidx.compose.material.MaterialTheme
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.checkout.PaymentMethodMetadata
import app.checkout.model.CardMetadata
import app.configuration.PaymentSheetConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.holder.SelectionHolder
import payment.selection.PaymentSelectionViewModel

@RunWith(RobolectricTestRunner::class)
class SelectionScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun choosingAMethodEnablesThePayButtonAndEventsReachTheController() {
        val events = mutableListOf<PaymentEvent>()
        val holder = SelectionHolder()
        val controller = PaymentController { event ->
            events += event
            // Only selection events write to the holder, replacing any earlier selection.
            if (event is OnPaymentMethodSelected) holder.selection.value = PaymentItem(event.code)
        }
        var pays = 0
        // An amount of 1234 in usd shows as $12.34 on the pay button. Dispatchers.Unconfined
        // starts the view model's coroutines on the calling thread, without a dispatch.
        val viewModel = PaymentSelectionViewModel(PaymentMethodMetadata(CardMetadata(1234, "usd")), holder,
            PaymentSheetConfiguration(), { pays++ }, CoroutineScope(Dispatchers.Unconfined))
        compose.setContent {
            MaterialTheme { SelectionScreen(listOf(PaymentItem("card"), PaymentItem("bank")), controller, viewModel) {} }
        }
        // Nothing is selected yet, so the pay button is disabled.
        compose.onNodeWithText("Pay $12.34").assertIsNotEnabled()
        compose.onNodeWithText("bank").performClick()
        assertEquals(listOf<PaymentEvent>(OnPaymentMethodSelected("bank")), events)
        assertEquals(PaymentItem("bank"), controller.selected.value)
        compose.onNodeWithText("Pay $12.34").assertIsEnabled().performClick()
        assertEquals(1, pays)

        // After variant 0 is called with false, clicking card leaves bank selected. The list no
        // longer changes the selection on click.
        compose.runOnIdle { CallbackAdapter(controller, 0).invoke(false) }
        compose.onNodeWithText("card").performClick()
        assertEquals(PaymentItem("bank"), controller.selected.value)
        // Variant 1 sends the selection event for the given item straight to the controller, even
        // while clicks are ignored.
        compose.runOnIdle { CallbackAdapter(controller, 1).invoke(PaymentItem("card")) }
        assertEquals(OnPaymentMethodSelected("card"), events.last())
    }
}
