/*
 * Acts as a provider whose get() asks the wrapped provider for one input and turns it into the
 * dependency chosen by id. Each branch casts the delegate's result to the type it needs, so
 * pairing an id with the wrong delegate fails with ClassCastException. Two branches share a static
 * configuration cache that is filled from shared preferences on first use. One branch tries a
 * handler loaded by reflection before falling back.
 */
package payment.provider

import D8.x_2
import D8.y_2
import Ma.w_2
import Qa.e_2
import Tb.P0_2
import U9.O
import U9.P
import U9.S_2
import U9.v_2
import Ya.f_2
import Za.j_2
import a9.l
import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import da.U_2
import ea.E_2
import ea.r_2
import app.viewmodel.A_2
import app.viewmodel.s1_2
import ic.u_2
import j7.C_2
import k.I_2
import sc.d_2
import sc.h_2

// Builds one of several dependencies from the wrapped provider, chosen by id.
class ProviderFactory(@JvmField val delegate: h_2, @JvmField val id: Int) : d_2 {

    /**
     * Ignores its first argument and keeps only the delegate and id.
     */
    constructor(unused: Any?, delegate: h_2, id: Int) : this(delegate, id)

    /**
     * Ids 0 to 28 have their own branch. Any other id, including a negative one, builds u_2 from a
     * Context with 30.
     */
    override fun get(): Any = when (id) {
        0 -> Ha.b_2(delegate.get() as f_2)
        1 -> (delegate.get() as Application).packageName
        2 -> Ha.b_2(delegate.get() as r_2)
        3 -> {
            val context = delegate.get() as Context
            // Cached configuration, loaded from shared preferences on first use
            var configuration = y_2.c
            // Only the first call reads preferences. Later calls reuse the stored object, even if
            // the preferences change afterwards.
            if (configuration == null) {
                val preferences = x_2(context).a
                val publishableKey = preferences.getString("key_publishable_key", null)
                var loaded: y_2? = null
                if (publishableKey != null) {
                    loaded = y_2(publishableKey, preferences.getString("key_account_id", null))
                }
                if (loaded == null) {
                    // A missing publishable key is fatal here, but a missing account id is allowed
                    // and passed on as null.
                    throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                }
                y_2.c = loaded
                configuration = loaded
            }
            configuration
        }
        // Passes the delegate itself, not a value obtained from it.
        4 -> w_2(delegate, 2)
        5 -> ea.x_2(delegate.get() as SavedStateHandle)
        6 -> P0_2(delegate.get() as f_2)
        7 -> U9.b_2(delegate.get() as SavedStateHandle)
        8 -> v_2(delegate.get() as SavedStateHandle)
        9 -> O(delegate.get() as SavedStateHandle)
        10 -> P(delegate.get() as SavedStateHandle)
        11 -> S_2(delegate.get() as SavedStateHandle)
        12 -> (delegate.get() as Context).resources
        13 -> Za.b_2(delegate.get() as Function1<Any?, Any?>)
        14 -> j_2(delegate.get() as Function1<Any?, Any?>)
        15 -> l(delegate.get() as Context)
        16 -> Sa.a_2((delegate.get() as Context).packageName)
        17 -> C_2.Z(delegate.get() as Context)
        18 -> {
            val fallback = delegate.get() as j_2
            // Falls back to the unsupported-action handler when the WeChat Pay handler cannot be created
            runCatching {
                Class.forName("com.stripe.android.payments.wechatpay.WeChatPayNextActionHandler")
                    .getConstructor()
                    .newInstance() as Za.d_2
            }.getOrDefault(fallback)
        }
        19 -> U_2(delegate.get() as e_2)
        20 -> E_2(delegate.get() as Context)
        21 -> A_2(delegate.get() as U_2)
        22 -> fa.a_2(delegate.get() as fa.c_2)
        23 -> ia.a_2(delegate.get() as da.A_2)
        24 -> {
            val application = delegate.get() as Application
            oc.h_2(577365562050L, s1_2(10), I_2(application, 4))
        }
        25 -> {
            val application = delegate.get() as Application
            oc.h_2(577365562050L, s1_2(10), I_2(application, 4))
        }
        // True selects P8.e_2.a and false selects P8.e_2.b; a null or non-Boolean result throws.
        26 -> if (delegate.get() as Boolean) P8.e_2.a else P8.e_2.b
        27 -> {
            val context = delegate.get() as Context
            // Cached configuration, loaded from shared preferences on first use
            var configuration = y_2.c
            // Same cache as id 3: whichever of the two branches runs first stores the
            // configuration for the other.
            if (configuration == null) {
                val preferences = x_2(context).a
                val publishableKey = preferences.getString("key_publishable_key", null)
                var loaded: y_2? = null
                if (publishableKey != null) {
                    loaded = y_2(publishableKey, preferences.getString("key_account_id", null))
                }
                if (loaded == null) {
                    throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                }
                y_2.c = loaded
                configuration = loaded
            }
            configuration
        }
        28 -> Ha.b_2(delegate.get() as r_2)
        else -> u_2(delegate.get() as Context, 30)
    }
}
