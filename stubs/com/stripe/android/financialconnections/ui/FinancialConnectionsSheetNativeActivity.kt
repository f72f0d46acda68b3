// Stands for the payment SDK's native bank-linking sheet activity; its view model (k) is the activity here.
package com.stripe.android.financialconnections.ui

import androidx.activity.ComponentActivity

open class FinancialConnectionsSheetNativeActivity : ComponentActivity() {
    fun k(): Any = this
}
