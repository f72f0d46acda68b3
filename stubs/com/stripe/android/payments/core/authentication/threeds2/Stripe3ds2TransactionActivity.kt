// Stand-in for the payment SDK's 3-D Secure 2 transaction activity: i (compiled name) takes the
// transaction result and finishes.
package com.stripe.android.payments.core.authentication.threeds2

import androidx.activity.ComponentActivity
import app.threeds.transaction.TransactionResult

open class Stripe3ds2TransactionActivity : ComponentActivity() {
    var result: TransactionResult? = null
        private set

    fun i(result: TransactionResult) {
        this.result = result
        finish()
    }

    companion object e
}
