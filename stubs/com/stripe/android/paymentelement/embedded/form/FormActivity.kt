// Stand-in for the payment SDK's embedded form activity: it keeps the result it is given and
// finishes as any activity.
package com.stripe.android.paymentelement.embedded.form

import android.app.Activity

class FormActivity : Activity() {
    var result: Any? = null
        private set

    fun i(result: Any?) {
        this.result = result
    }
}
