// Stand-in for the bank-linking SDK's native-flow activity: it hands its view model's pending
// effects to the program's collector (EffectCollector variant 4), as the SDK's activity does; the
// flow's screens and backend can't run here. k() is the view model.
package com.stripe.android.financialconnections.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.lambdas.EffectCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

open class FinancialConnectionsSheetNativeActivity : ComponentActivity() {
    @JvmField
    val browserManager = l9.a_2()
    private val viewModel = T9.t_2()

    fun k(): T9.t_2 = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            viewModel.c.map { (it as T9.g_2).f }.filterNotNull().collect(EffectCollector(this@FinancialConnectionsSheetNativeActivity, 4))
        }
    }
}
