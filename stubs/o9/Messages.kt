// Stand-ins for the bank-linking SDK's native-flow messages under their compiled names (the SDK's
// own, not fetched): I_2 the web auth flow's end, L_2 and J_2 top-bar updates, M_2 a pane's state.
package o9

sealed class N_2

class I_2 private constructor() : N_2() {
    companion object {
        @JvmField
        val a = I_2()
    }
}

class L_2(@JvmField val a: Any?) : N_2()

class J_2(@JvmField val a: Any?) : N_2()

class M_2(@JvmField val a: R9.c_2) : N_2()
