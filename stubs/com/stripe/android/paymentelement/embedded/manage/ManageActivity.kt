// Stands for the payment SDK's embedded "manage" Activity; the code only reads and drops its static
// field u (a read kept from the build, with no effect), so only that field is here.
package com.stripe.android.paymentelement.embedded.manage

class ManageActivity {
    companion object {
        @JvmField
        val u: Any? = null
    }
}
