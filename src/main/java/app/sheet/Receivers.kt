package app.sheet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.bridge.Promise
import app.viewmodel.PaymentResult

/** Receives a payment's result. */
fun interface PaymentResultReceiver {
    fun onPaymentResult(result: PaymentResult)
}

/** Waits on the bank-linking flow for a token, through [fragment]. */
class ConnectionsResultListener(@JvmField val fragment: ConnectionsFragment)

/** The fragment a bridge call runs the bank-linking flow in; it resolves [promise]. */
open class ConnectionsFragment(@JvmField val promise: Promise, @JvmField val context: HostContext) : Fragment()

/** Where the bridge's current activity is found. */
class HostContext {
    /**
     * A plain field, read and written directly from Java; it is null until an activity is set.
     */
    @JvmField
    var activity: FragmentActivity? = null
}
