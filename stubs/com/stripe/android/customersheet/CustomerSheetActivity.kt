// Stands for the payment SDK's customer sheet activity: its view model's back stack of screens.
package com.stripe.android.customersheet

import androidx.activity.ComponentActivity

open class CustomerSheetActivity : ComponentActivity() {
    @JvmField val viewModel = SheetViewModel()

    fun j(): SheetViewModel = viewModel

    /** The screens shown, in order ([D]); the current one is the last ([E]). */
    class SheetViewModel {
        @JvmField val D = Vd.h0_2(emptyList<Any?>())
        @JvmField val E = Current { (D.value as List<*>).lastOrNull() }
    }

    class Current(@JvmField val b: () -> Any?)
}
