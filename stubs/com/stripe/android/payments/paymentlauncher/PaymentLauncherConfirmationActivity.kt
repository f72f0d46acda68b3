// Stand-in for the payment SDK's payment-confirmation activity: i finishes it with its result
// (kept in finishedWith); e is the companion. Confirmation can't run here.
package com.stripe.android.payments.paymentlauncher

import androidx.activity.ComponentActivity

open class PaymentLauncherConfirmationActivity : ComponentActivity() {
    @JvmField
    var finishedWith: Any? = null

    fun i(result: db.d_2) {
        finishedWith = result
        finish()
    }

    companion object e
}
