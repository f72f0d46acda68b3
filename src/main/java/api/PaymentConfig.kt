package api

import android.content.Context
import android.content.SharedPreferences

/** The payment configuration: the publishable key and the connected account, if any. */
class PaymentConfig(val publishableKey: String, val accountId: String?) {
    /**
     * Process-wide, so it is null after process death until it is set again.
     */
    companion object {
        @JvmStatic
        var instance: PaymentConfig? = null
    }
}

/** The preferences the payment configuration is saved in. */
class Holder(context: Context) {
    /**
     * Same file name as D8.x_2, so both read and write one store.
     */
    val preferences: SharedPreferences = context.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE)
}
