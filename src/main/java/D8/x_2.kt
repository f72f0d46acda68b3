package D8

import android.content.Context
import android.content.SharedPreferences

/** The shared preferences the payment configuration is saved in. */
class x_2(context: Context) {
    /**
     * Private to this app; api.Holder opens the same file name, so both share one store.
     */
    @JvmField
    val a: SharedPreferences = context.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE)
}
