package j7

import android.content.Context

/** Merged helpers; Z gives the context's application context. */
object C_2 {
    @JvmStatic
    fun Z(context: Context): Context = context.applicationContext
}
