// Stand-in for a library owner under its compiled name (the library is not identified): v holds its
// session state, B() reads it; d starts the session unless one is already running (a0_2).
package D1

import kotlin.coroutines.Continuation

open class a0_2

class P {
    @JvmField
    val v = Session()

    class Session {
        internal var state: Any? = null

        fun B(): Any? = state
    }

    companion object {
        @JvmStatic
        fun d(owner: P, start: Boolean, continuation: Continuation<*>): Any? {
            if (start) {
                owner.v.state = a0_2()
            }
            return Unit
        }
    }
}
