// Stand-in for the payment SDK's authentication web-view activity: k() its view binding with the
// progress bar; f the companion. The web authentication can't run here.
package com.stripe.android.view

import android.view.View
import android.widget.ProgressBar
import androidx.activity.ComponentActivity

open class PaymentAuthWebViewActivity : ComponentActivity() {
    private val binding by lazy { Binding(ProgressBar(this)) }

    fun k(): Binding = binding

    class Binding(@JvmField val progressBar: View)

    companion object f
}
