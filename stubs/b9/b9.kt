// Stands for the payment SDK's customer sheet's screen states under compiled names: the saved methods ([E0_2]), the edit screen
// ([F0_2]), loading ([G0_2]) and the add-method form ([D0_2]: its method code [c], its bank-account
// link [u] and whether the link's result was seen).
package b9

sealed class H0_2

object E0_2 : H0_2()

object F0_2 : H0_2()

object G0_2 : H0_2()

class D0_2(@JvmField val c: String, @JvmField val u: Any?, @JvmField val linkSeen: Boolean) : H0_2() {
    /**
     * The copy below applies only linkSeen; a generated copy applies every unmasked value.
     */
    companion object {
        /** The state's copy (its generated copy with defaults): takes [linkSeen] as the 15th value. */
        @JvmStatic
        fun c(state: D0_2, v1: Any?, v2: Any?, v3: Any?, v4: Any?, v5: Any?, v6: Boolean, v7: Boolean, v8: Any?, v9: Any?,
              v10: Boolean, v11: Any?, v12: Any?, v13: Boolean, linkSeen: Boolean, v15: Any?, defaults: Int): D0_2 =
            D0_2(state.c, state.u, linkSeen)
    }
}
