// A verification view model and its state: g_2.c holds the current
// state (a() reads it, null until there is one); f_2.c is the address the code was sent to.
package E9

import kotlinx.coroutines.flow.MutableStateFlow

class f_2(@JvmField val c: String)

class g_2 {
    @JvmField
    val c: Current = Current()

    class Current {
        val flow = MutableStateFlow<f_2?>(null)

        // Reads the flow's latest value without suspending; null until a state is emitted.
        fun a(): f_2? = flow.value
    }
}
