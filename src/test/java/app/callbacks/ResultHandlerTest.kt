/*
 * Feeds results into ResultHandler with several kinds of target and checks what each target ends
 * up holding. Bank account targets need their payloads: a completed collect result missing instant
 * debits data, the ACH payload or the intent becomes a failure with a fixed message. The payment
 * launcher activities take task results whose status code leads to canceled, failed or
 * missing-data outcomes, and the failures are recorded through the shared reporter. Payment method
 * consumers and sheet outcome listeners receive results either directly or as a result map.
 */
package app.callbacks

import app.bankaccount.result.*
import app.bridge.ResultMap
import app.connections.Session
import app.googlepay.LauncherCanceled
import app.googlepay.LauncherFailed
import app.googlepay.PaymentMethodCanceled
import app.googlepay.PaymentMethodFailed
import app.googlepay.task.TaskResult
import app.reporting.ErrorReporter
import app.reporting.IntentErrorEvent
import app.reporting.PaymentErrorEvent
import app.sheetmodule.SheetOutcomeListener
import app.sheetoutcome.SheetCanceled
import app.sheetoutcome.SheetSucceeded
import app.ui.callbacks.AchCallback
import app.bankaccount.callbacks.InstantDebitsCallback
import app.paymentsheet.PaymentMethodResultConsumer
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payments.SetupIntentModel

@RunWith(RobolectricTestRunner::class)
class ResultHandlerTest {
    private val intent = SetupIntentModel("seti_1", 0, null, false, listOf("us_bank_account"), null, emptyList(), emptyList())
    private val session = Session("fcsess_1", emptyList())
    private val reports = ArrayList<Any?>()
    /**
     * Records each reported event with its params as a pair; it is built on first use and is
     * shared by both activities.
     */
    private val reporter = lazy { ErrorReporter { event, _, params -> reports.add(event to params) } }

    /**
     * Builds a completed collect result; the intent defaults to the test's setup intent, so
     * passing null drops it.
     */
    private fun completed(ach: AchPayload?, data: InstantDebitsData?, intent: SetupIntentModel? = this.intent) =
        CollectCompleted(CollectResponse(intent, ach, data))

    @Test
    fun bankAccountResultsNeedTheirPayloads() {
        val debits = ArrayList<InstantDebitsResult>()
        val instant = ResultHandler(InstantDebitsCallback { debits.add(it) }, 4)
        // Without data the callback gets a failure; with data it completes, exposing last4 "6789".
        instant.onResult(completed(null, null))
        instant.onResult(completed(null, InstantDebitsData("pm_1", "6789", "Bank", true)))
        assertEquals("instant debits data cannot be null", (debits[0] as InstantDebitsFailed).error.message)
        assertEquals("6789", (debits[1] as InstantDebitsCompleted).last4)

        val ach = ArrayList<AchResult>()
        val direct = ResultHandler(AchCallback { ach.add(it) }, 5)
        // The first call lacks both payload and intent and fails on the payload, so the payload is
        // checked before the intent; with both present the result keeps the same session object.
        direct.onResult(completed(null, null, null))
        direct.onResult(completed(AchPayload(session), null, null))
        direct.onResult(completed(AchPayload(session), null))
        assertEquals("ACH payload cannot be null", (ach[0] as AchFailed).error.message)
        assertEquals("StripeIntent cannot be null", (ach[1] as AchFailed).error.message)
        assertSame(session, (ach[2] as AchCompleted).response.session)
    }

    @Test
    fun googlePayStatusesEndTheLauncher() {
        val activity = GooglePayLauncherActivity().apply { c = reporter }
        val handler = ResultHandler(activity, 8)
        // Status 16 ends as canceled, status 8 fails with a message carrying the code and an empty
        // status message, and status 0 with no data fails as missing result data.
        handler.onResult(TaskResult(TaskResult.Status(16, null), null))
        assertSame(LauncherCanceled, activity.j().launcherResult.result)
        handler.onResult(TaskResult(TaskResult.Status(8, null), null))
        assertEquals("Google Pay failed with error 8: ", (activity.j().launcherResult.result as LauncherFailed).error.message)
        handler.onResult(TaskResult(TaskResult.Status(0, null), null))
        assertEquals("Google Pay missing result data.", (activity.j().launcherResult.result as LauncherFailed).error.message)
        // Only the two failures are reported: status 8 with its code as a string, and the missing
        // data event with no params.
        assertEquals(listOf(PaymentErrorEvent.GOOGLE_PAY_FAILED to mapOf("status_message" to "", "status_code" to "8"),
            IntentErrorEvent.GOOGLE_PAY_MISSING_INTENT_DATA to emptyMap<String, String>()), reports)

        val methods = GooglePayPaymentMethodLauncherActivity().apply { c = reporter }
        // A new handler is made per status; codes 7, 10 and 5 come out as failure categories 3, 2
        // and 1, each read from the flow right after its result.
        val categories = listOf(7, 10, 5).map {
            ResultHandler(methods, 10).onResult(TaskResult(TaskResult.Status(it, "no"), null))
            (methods.j().resultFlow.flow.value as PaymentMethodFailed).category
        }
        assertEquals(listOf(3, 2, 1), categories)
        // Status 16 leaves the canceled value in the flow instead of a failure.
        ResultHandler(methods, 10).onResult(TaskResult(TaskResult.Status(16, null), null))
        assertSame(PaymentMethodCanceled, methods.j().resultFlow.flow.value)
    }

    @Test
    fun consumersAndSheetOutcomesGetTheirResults() {
        val got = ArrayList<Any?>()
        ResultHandler(PaymentMethodResultConsumer { got.add(it) }, 9).onResult(PaymentMethodCanceled)
        // The callback stores the error when there is one and the value otherwise, so success adds
        // "done" and a cancel adds an error map.
        val module = SheetOutcomeListener.Module().apply { callback = { error, value -> got.add(error ?: value) } }
        ResultHandler(SheetOutcomeListener(module), 14).onResult(SheetSucceeded("done"))
        ResultHandler(SheetOutcomeListener(module), 14).onResult(SheetCanceled)
        assertEquals(PaymentMethodCanceled, got[0])
        assertEquals("done", got[1])
        assertEquals("Canceled", ((got[2] as ResultMap)["error"] as ResultMap)["code"])
    }
}
