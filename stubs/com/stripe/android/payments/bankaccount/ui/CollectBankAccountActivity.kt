// Stand-in for the payment SDK's collect-bank-account activity: a plain activity.
package com.stripe.android.payments.bankaccount.ui

import androidx.activity.ComponentActivity

open class CollectBankAccountActivity : ComponentActivity()
