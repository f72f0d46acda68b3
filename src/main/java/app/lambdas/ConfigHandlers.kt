/*
 * Three shared one-argument functions picked by variant: 0 returns Unit, 1 returns false, and any
 * other value passes the argument to S_2.o and returns its result.
 */
package app.lambdas

import A0.S_2
import kotlin.jvm.internal.Lambda

class ConfigHandlers(arity: Int, @JvmField val variant: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                return Unit
            }
            1 -> {
                return false
            }
            else -> return S_2.o(p1)
        }
    }

    companion object {
        @JvmField val IGNORE_CONFIGURATION = ConfigHandlers(1, 0)
        @JvmField val ALWAYS_FALSE = ConfigHandlers(1, 1)
        @JvmField val FORWARD = ConfigHandlers(1, 2)
    }
}
