/*
 * Resolves the launcher fragment's promise with the retrieved setup intent under "setupIntent",
 * or, on error, with the error's map; either way it then passes the fragment and its React context
 * to a_2.W.
 */
package callbacks

import android.support.v4.media.session.a_2
import api.ApiCallback
import bridge.PaymentLauncherFragment
import errors.ErrorMaps
import reactbridge.EventMap

/** Chosen by [kind]; 14 takes a retrieved setup intent back to the launcher fragment's promise. */
class TaggedListener(val target: Any?, val kind: Int) : ApiCallback {
    override fun onSuccess(result: Any?) {
        val fragment = target as PaymentLauncherFragment
        fragment.promise.resolve(EventMap().apply { put("setupIntent", result) })
        a_2.W(fragment, fragment.reactContext)
    }

    override fun onError(error: Exception) {
        val fragment = target as PaymentLauncherFragment
        fragment.promise.resolve(ErrorMaps.fromThrowable(error))
        a_2.W(fragment, fragment.reactContext)
    }
}
