// Stands for the payment SDK's browser launcher under its compiled name: opens its page from a context (nothing opens here).
package Ub

import android.content.Context

object d_2 {
    @JvmStatic
    fun b(host: Context, context: Context): Any? = null
}
