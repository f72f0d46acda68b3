// Stand-in for the payment SDK's collect-bank-account activity: a plain activity; its proxy's b is
// the bank-linking sheet launcher, e the companion.
package com.stripe.android.payments.bankaccount.ui

import androidx.activity.ComponentActivity

open class CollectBankAccountActivity : ComponentActivity() {
    @JvmField
    val dordeVikPaymentsProxy = Q6.d_2(M9.n_2())

    companion object e
}
