// Stand-in for the payment SDK's contract that starts the bank-linking sheet for data; its result
// (a FinancialConnectionsSheetResult) is typed Any? as its compiled callers take it. The sheet
// can't run here: the intent names no activity. An OK result carries the sheet's result under
// "result", as the native sheet finishes (EffectCollector kind 4); any other reads as canceled.
package com.stripe.android.financialconnections.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.stripe.android.financialconnections.FinancialConnectionsSheetResult

class FinancialConnectionsSheetForDataContract : ActivityResultContract<Intent, Any?>() {
    /**
     * Passes input through; the SDK builds its own sheet intent.
     */
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        intent?.takeIf { resultCode == Activity.RESULT_OK }?.getParcelableExtra<FinancialConnectionsSheetResult>("result")
            ?: FinancialConnectionsSheetResult.Canceled
}
