/*
 * Sends one incoming result to a receiver chosen by the integer kind fixed at construction,
 * casting both the target and the result to the types that kind expects. Most kinds pass the
 * result on unchanged. Kinds 3, 4, 5, 8 and 10 and the fallback translate it first. Kind 3 and the
 * fallback turn flow outcomes into promise or callback values, and kinds 4 and 5 map a collect
 * result to instant-debits or ACH outcomes. Kinds 8 and 10 read a Google Pay task status, report
 * failures, and then either write a failure or cancel value or start a follow-up task.
 */
package app.callbacks

import androidx.lifecycle.h0_2
import app.auth.ActivityHost
import app.bankaccount.callbacks.InstantDebitsCallback
import app.bankaccount.launch.BankAccountLauncher
import app.bankaccount.launch.ResultCallbackAdapter
import app.bankaccount.result.AchCanceled
import app.bankaccount.result.AchCompleted
import app.bankaccount.result.AchFailed
import app.bankaccount.result.AchResponse
import app.bankaccount.result.AchResult
import app.bankaccount.result.CollectCanceled
import app.bankaccount.result.CollectCompleted
import app.bankaccount.result.CollectFailed
import app.bankaccount.result.CollectResult
import app.bankaccount.result.InstantDebitsCanceled
import app.bankaccount.result.InstantDebitsCompleted
import app.bankaccount.result.InstantDebitsFailed
import app.bridge.ResultMap
import app.collections.ResultListener
import app.common.Utils
import app.connections.FlowCanceled
import app.connections.FlowCompleted
import app.connections.FlowFailed
import app.connections.FlowResult
import app.connections.SheetResult
import app.coroutines.Launch
import app.googlepay.ConfirmTask
import app.googlepay.CreatePaymentMethodTask
import app.googlepay.LauncherCanceled
import app.googlepay.LauncherFailed
import app.googlepay.PaymentMethodCanceled
import app.googlepay.PaymentMethodFailed
import app.googlepay.PaymentMethodResult
import app.googlepay.task.TaskResult
import app.link.LinkResult
import app.model.PaymentMethodParams
import app.paymentsheet.PaymentMethodResultConsumer
import app.reporting.IntentErrorEvent
import app.reporting.PaymentErrorEvent
import app.result.ResultCallback
import app.result.ResultData
import app.sheet.ConnectionsResultListener
import app.sheet.PaymentResultReceiver
import app.sheetmodule.SheetOutcomeListener
import app.sheetoutcome.SheetCanceled
import app.sheetoutcome.SheetOutcome
import app.sheetoutcome.SheetSucceeded
import app.state.ValueHolder
import app.threeds.ChallengeResultHandler
import app.threeds.challenge.ChallengeResult
import app.threeds.transaction.TransactionResult
import app.ui.callbacks.AchCallback
import app.viewmodel.PaymentResult
import com.stripe.android.financialconnections.FinancialConnectionsSheetResult
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.link.LinkActivity
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import org.json.JSONObject

/**
 * The target is stored as Any? and is cast only when a result arrives, so a target that does not
 * match its kind throws ClassCastException from onResult, not from the constructor.
 */
class ResultHandler(
    val target: Any?,
    val kind: Int,
) : ResultCallback<Any?> {
    /**
     * Every branch except kind 13 casts the result to a non-null type, so a null result throws
     * there, while kind 13 passes null through untouched.
     */
    override fun onResult(result: Any?) {
        when (kind) {
            0 -> (target as ResultListener).invoke(result as ResultData)
            // Kind 1 is the bank-linking sheet for data (DordeVikLauncher); kind 2 a bank-account
            // launcher.
            1 -> (target as ResultCallbackAdapter).handleResult(result as FinancialConnectionsSheetResult)
            2 -> (target as BankAccountLauncher).handleResult(result as SheetResult)
            3 -> {
                val fragment = (target as ConnectionsResultListener).fragment
                // A canceled flow does not reject the promise. The promise is resolved with an
                // error object whose code is "Canceled" and whose two messages are the same text,
                // so callers must inspect the resolved value to tell a cancel from a success.
                when (val flowResult = result as FlowResult) {
                    is FlowCanceled -> fragment.promise.resolve(
                        Utils.createError(
                            "Canceled",
                            "The flow has been canceled",
                            "The flow has been canceled",
                            null,
                            null,
                            null,
                        ),
                    )
                    is FlowFailed -> fragment.promise.resolve(
                        Utils.errorFromThrowable(flowResult.error),
                    )
                    is FlowCompleted -> {
                        // A completed flow resolves with a map that holds the converted session
                        // under "session" and the token, passed through c_2.h0, under "token".
                        val map = ResultMap()
                        map.put("session", Utils.mapFromSession(flowResult.session))
                        map.put("token", com.bumptech.glide.c_2.h0(flowResult.token))
                        // The promise is resolved before the fragment is touched, so the caller
                        // gets the result even when there is no activity or fragment manager.
                        fragment.promise.resolve(map)
                        // Remove the sheet fragment from the hosting activity once the flow has completed.
                        val activity = fragment.context.activity
                        // If either the activity or its fragment manager is null, the fragment is
                        // left in place and nothing more happens.
                        if (activity != null) {
                            val fragmentManager = activity.supportFragmentManager
                            if (fragmentManager != null) {
                                val transaction = androidx.fragment.app.a_2(fragmentManager)
                                transaction.i(fragment)
                                transaction.f(true, true)
                            }
                        }
                    }
                }
            }
            4 -> {
                // Instant debits callback.
                val callback = target as InstantDebitsCallback
                // A cancel becomes the data-free InstantDebitsCanceled, and a failure keeps its
                // original error.
                val res = when (val r = result as CollectResult) {
                    is CollectCanceled -> InstantDebitsCanceled
                    is CollectCompleted -> {
                        val response = r.response
                        val data = response.instantDebitsData
                        // A completed collect with no instant-debits data is turned into a
                        // failure. For example, a response whose instantDebitsData is null yields
                        // InstantDebitsFailed with an IllegalArgumentException.
                        if (data == null) {
                            InstantDebitsFailed(
                                IllegalArgumentException("instant debits data cannot be null")
                            )
                        } else {
                            // The intent comes from the response, and the payment method, last4,
                            // bank name and incentive flag come from the instant-debits data. Only
                            // that data is null-checked here.
                            InstantDebitsCompleted(
                                response.intent,
                                data.paymentMethod,
                                data.last4,
                                data.bankName,
                                data.eligibleForIncentive,
                            )
                        }
                    }
                    is CollectFailed -> InstantDebitsFailed(r.error)
                }
                // The callback is invoked exactly once per result, with whichever outcome was
                // built.
                callback.invoke(res)
            }
            5 -> {
                // ACH callback.
                val callback = target as AchCallback
                // ACH needs both a payload and an intent, and they are checked in that order. A
                // response missing both therefore fails with the payload message, not the intent
                // message.
                val payload: AchResult = when (val r = result as CollectResult) {
                    is CollectCanceled -> AchCanceled
                    is CollectCompleted -> {
                        val response = r.response
                        val achPayload = response.achPayload
                        if (achPayload == null) {
                            AchFailed(
                                IllegalArgumentException("ACH payload cannot be null"),
                            )
                        } else {
                            val intent = response.intent
                            if (intent == null) {
                                AchFailed(
                                    IllegalArgumentException("StripeIntent cannot be null"),
                                )
                            } else {
                                // Only when both are present is the intent paired with the
                                // payload's session.
                                AchCompleted(
                                    AchResponse(
                                        intent,
                                        achPayload.session,
                                    ),
                                )
                            }
                        }
                    }
                    is CollectFailed -> AchFailed(r.error)
                }
                callback.invoke(payload)
            }
            // The let block ignores its receiver, so forwarding the cast result to the target is
            // its only effect; kinds 7 and 11 follow the same shape.
            6 -> Stripe3ds2TransactionActivity.e.let {
                (target as ChallengeResultHandler).invoke(result as ChallengeResult)
            }
            7 -> Stripe3ds2TransactionActivity.e.let {
                (target as Stripe3ds2TransactionActivity).i(result as TransactionResult)
            }
            8 -> {
                val activity = target as GooglePayLauncherActivity
                val reporter = activity.c
                val taskResult = result as TaskResult
                GooglePayLauncherActivity.e
                val status = taskResult.status
                val statusCode = status.statusCode
                // Status code 0 is the only success path. Any other code finishes the launcher
                // here without confirming anything.
                if (statusCode != 0) {
                    // Status code 16 ends the launcher as canceled, any other code as failed.
                    if (statusCode != 16) {
                        val statusMessage = status.statusMessage
                        // A null status message becomes an empty string in both the report and the
                        // exception text. For example, code 8 with no message gives "Google Pay
                        // failed with error 8: ".
                        val message = statusMessage ?: ""
                        val statusCodeText = statusCode.toString()
                        // The failure is reported before the result is set, with the status code
                        // sent as text, so 8 is sent as "8".
                        Utils.reportError(
                            reporter.value,
                            PaymentErrorEvent.GOOGLE_PAY_FAILED,
                            null,
                            mapOf(
                                "status_message" to message,
                                "status_code" to statusCodeText,
                            ),
                            2,
                        )
                        val viewModel = activity.j()
                        val failure = LauncherFailed(
                            RuntimeException(
                                "Google Pay failed with error " + statusCode + ": " + (statusMessage ?: ""),
                            ),
                        )
                        viewModel.launcherResult.setResult(failure)
                    } else {
                        val viewModel = activity.j()
                        viewModel.launcherResult.setResult(LauncherCanceled)
                    }
                } else {
                    // A success status still needs result data. Without it, the branch reports
                    // missing intent data and writes a LauncherFailed.
                    val data = taskResult.data
                    if (data != null) {
                        // The data's JSON string is parsed into payment-method params. A malformed
                        // string makes the JSONObject constructor throw JSONException out of
                        // onResult.
                        val params = PaymentMethodParams.Parser.fromJson(JSONObject(data.json))
                        // The status bar color is null when the activity has no window, and it is
                        // handed to ActivityHost together with the activity.
                        val color = activity.window?.statusBarColor
                        val host = ActivityHost(activity, color)
                        val viewModel = activity.j()
                        // Confirmation is handed to ConfirmTask through Launch.start with the view
                        // model's work context. This branch writes no launcher result itself on
                        // success.
                        Launch.start(
                            h0_2.j(viewModel),
                            viewModel.workContext,
                            ConfirmTask(viewModel, params, host, null),
                            2,
                        )
                    } else {
                        Utils.reportError(
                            reporter.value,
                            IntentErrorEvent.GOOGLE_PAY_MISSING_INTENT_DATA,
                            null,
                            null,
                            6,
                        )
                        val viewModel = activity.j()
                        viewModel.launcherResult.setResult(
                            LauncherFailed(RuntimeException("Google Pay missing result data.")),
                        )
                    }
                }
            }
            9 -> {
                (target as PaymentMethodResultConsumer).accept(result as PaymentMethodResult)
            }
            10 -> {
                // Follows the same status flow as kind 8, but writes to resultFlow and attaches a
                // numeric code to each failure.
                val activity = target as GooglePayPaymentMethodLauncherActivity
                val reporter = activity.c
                val taskResult = result as TaskResult
                GooglePayPaymentMethodLauncherActivity.e
                val status = taskResult.status
                val statusCode = status.statusCode
                if (statusCode != 0) {
                    if (statusCode != 16) {
                        val statusMessage = status.statusMessage
                        val message = statusMessage ?: ""
                        val statusCodeText = statusCode.toString()
                        Utils.reportError(
                            reporter.value,
                            PaymentErrorEvent.GOOGLE_PAY_FAILED,
                            null,
                            mapOf(
                                "status_message" to message,
                                "status_code" to statusCodeText,
                            ),
                            2,
                        )
                        val viewModel = activity.j()
                        val failure = PaymentMethodFailed(
                            if (statusCode != 7) {
                                if (statusCode != 10) 1 else 2
                            } else {
                                3
                            },
                            RuntimeException(
                                "Google Pay failed with error " + statusCode + ": " + (statusMessage ?: ""),
                            ),
                        )
                        viewModel.resultFlow.replaceState(null, failure)
                    } else {
                        activity.j().resultFlow.replaceState(null, PaymentMethodCanceled)
                    }
                } else {
                    val data = taskResult.data
                    if (data != null) {
                        // When data is present, payment-method creation is delegated to
                        // CreatePaymentMethodTask, started with h0_2.h(activity) and a null second
                        // argument. No result is written here.
                        Launch.start(
                            h0_2.h(activity),
                            null,
                            CreatePaymentMethodTask(activity, data, null),
                            3,
                        )
                    } else {
                        Utils.reportError(
                            reporter.value,
                            IntentErrorEvent.GOOGLE_PAY_MISSING_INTENT_DATA,
                            null,
                            null,
                            6,
                        )
                        // Missing data maps to failure code 1, the same code an unlisted status
                        // gets.
                        val failure = PaymentMethodFailed(1, RuntimeException("Google Pay failed with missing data."))
                        activity.j().resultFlow.replaceState(null, failure)
                    }
                }
            }
            11 -> LinkActivity.e.let {
                (target as LinkActivity).g(result as LinkResult)
            }
            12 -> {
                val callback = target as PaymentResultReceiver
                val w = result as PaymentResult
                callback.onPaymentResult(w)
            }
            13 -> {
                // The cast checks only that the holder's value is a one-argument function; its
                // parameter and return types are not checked. The raw result, null included, is
                // passed to it as is.
                @Suppress("UNCHECKED_CAST")
                ((target as ValueHolder<*>).value as (Any?) -> Unit).invoke(result)
            }
            else -> {
                // Every kind not matched above lands here, including negative values and values
                // above 13.
                val listener = target as SheetOutcomeListener
                val v = result as SheetOutcome
                val module = listener.module
                // Both outcomes call the module callback with the error and the value in opposite
                // slots. When the callback is null, the outcome is dropped without any effect.
                when (v) {
                    is SheetCanceled -> module.callback?.invoke(
                        Utils.createError(
                            "Canceled",
                            "The flow has been canceled.",
                            "The flow has been canceled.",
                            null,
                            null,
                            null,
                        ),
                        null,
                    )
                    is SheetSucceeded -> module.callback?.invoke(
                        null,
                        v.value,
                    )
                }
            }
        }
    }
}
