// Stand-in for the payment SDK's Link activity: g (compiled name) takes its result and finishes.
package com.stripe.android.link

import androidx.activity.ComponentActivity
import app.link.LinkResult

open class LinkActivity : ComponentActivity() {
    var result: LinkResult? = null
        private set

    fun g(result: LinkResult) {
        this.result = result
        finish()
    }

    companion object e
}
