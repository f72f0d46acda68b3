// Stand-ins for the payment SDK's two Google Pay launcher activities, with the members (under
// their compiled names) that results reach: c the error reporter, e the companion, j() the view
// model, i() finishes with the launcher's result. The wallet can't run here.
package com.stripe.android.googlepaylauncher

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.model.PaymentMethodParams
import app.reporting.ErrorReporter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

open class GooglePayLauncherActivity : ComponentActivity() {
    @JvmField
    var c: Lazy<ErrorReporter> = lazy { ErrorReporter { _, _, _ -> } }
    private val viewModel by lazy { ViewModelStand() }

    fun j(): ViewModelStand = viewModel

    /** Finishes with the launcher's result, kept in finishedWith. */
    @JvmField
    var finishedWith: Any? = null

    fun i(result: ba.q_2) {
        finishedWith = result
        finish()
    }

    companion object e

    /** The launcher's view model: its result, and where confirmation runs. */
    class ViewModelStand : ViewModel() {
        val launcherResult = ResultSlot()
        var workContext: CoroutineContext = Dispatchers.IO

        /** Confirms with the wallet's payment method; the payment backend can't run here. */
        suspend fun confirm(params: PaymentMethodParams, host: Any) {
        }
    }

    class ResultSlot {
        var result: Any? = null
            private set

        fun setResult(result: Any?) {
            this.result = result
        }
    }
}

open class GooglePayPaymentMethodLauncherActivity : ComponentActivity() {
    @JvmField
    var c: Lazy<ErrorReporter> = lazy { ErrorReporter { _, _, _ -> } }
    private val viewModel by lazy { ViewModelStand() }

    fun j(): ViewModelStand = viewModel

    /** Finishes with the launcher's result, kept in finishedWith. */
    @JvmField
    var finishedWith: Any? = null

    fun i(result: ba.P) {
        finishedWith = result
        finish()
    }

    companion object e

    class ViewModelStand : ViewModel() {
        val resultFlow = StateSlot()

        /** Creates a payment method from the wallet's; the payment backend can't run here. */
        suspend fun createPaymentMethod(params: PaymentMethodParams) {
        }
    }

    /** A result state flow; replaceState sets it, only while it holds [expected] unless that is null. */
    class StateSlot {
        val flow = MutableStateFlow<Any?>(null)

        fun replaceState(expected: Any?, value: Any?): Boolean {
            if (expected == null) {
                flow.value = value
                return true
            }
            return flow.compareAndSet(expected, value)
        }
    }
}
