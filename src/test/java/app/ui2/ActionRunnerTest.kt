/*
 * Covers three ActionRunner uses and CheckoutSubmit. One ActionRunner variant is composable and
 * draws a PaymentSheetState's title and elements. A submit result sends either the contact details
 * or an error through nested event links, and isSubmitting is cleared. Another ActionRunner
 * variant copies the contact email into an ExecuteScope for a RetainedAsync value and clears it
 * for PendingAsync.
 */
package app.ui2

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.viewmodel.ListElement
import app.viewmodel.PaymentSheetState
import dordevik.parcel.ContactInfo
import options.Address
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionRunnerTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun restartLambdaDrawsTheSheetAndItsElements() {
        val state = PaymentSheetState("Pay by card", listOf(ListElement("Visa"), ListElement("Amex")))
        // The composable variant is invoked directly with the current composer and a changed mask
        // of 0.
        compose.setContent { ActionRunner(state, 0, 3).invoke(currentComposer, 0) }
        compose.onNodeWithText("Pay by card").assertExists()
        compose.onNodeWithText("Amex").assertExists()
    }

    @Test
    fun submitEmitsTheDetailsOrTheErrorAndTheReducerKeepsEmailOnlyWhenRetained() {
        val sent = mutableListOf<Pair<String, EventParams>>()
        val emitter = object : EventEmitter {
            override fun emit(name: String, params: EventParams, extra: Any?) { sent += name to params }
        }
        // The emitter is reached through EventLink and EventLookup wrappers registered under key
        // 22 in the outer map.
        val host = HostContext(EventLink(mapOf(22 to EventLink(EventLookup(EventLink(emitter), 0)))))
        // isSubmitting is set first so the test can see onResult clear it.
        val view = CheckoutSubmit(host).apply { isSubmitting = true }
        // A MethodResult with a null message is sent as topSubmitAction, with the address nested
        // as its own params.
        view.onResult(MethodResult(null), ContactDetails("Ann", Address(city = "Oslo"), null, null))
        assertFalse(view.isSubmitting)
        val (name, map) = sent.single()
        assertEquals("topSubmitAction", name)
        assertEquals("Oslo", (map["address"] as EventParams)["city"])
        // The details carry no checkbox value here, and the event reports false for it.
        assertEquals(false, map["isCheckboxSelected"])
        view.onResult(MethodResult("canceled"), null)
        // A non-null message becomes topErrorAction carrying that message, even with null details.
        assertEquals("topErrorAction" to "canceled", sent[1].first to sent[1].second["message"])

        val contact = ContactInfo(true, "ann@example.com", false, null, null, null, null, null)
        val scope = ExecuteScope(email = "old@example.com")
        assertEquals("ann@example.com", (ActionRunner(contact, 5)(scope, RetainedAsync(1)) as ExecuteScope).email)
        assertNull((ActionRunner(contact, 5)(scope, PendingAsync) as ExecuteScope).email)
    }
}
