// Stand-ins for the payment SDK's list-picker view model and state under compiled names (the SDK's
// own, not fetched): v is the state, n_2 its value with a the picked item K_2.
package pa

open class K_2

data class n_2(
    @JvmField val a: K_2? = null,
    @JvmField val b: Boolean = false,
    @JvmField val c: Boolean = false,
    @JvmField val d: Any? = null
) {
    companion object {
        /** copy(a, b, c, d); a set bit in mask keeps that field (bits 0 to 3). */
        @JvmStatic
        fun a(current: n_2, a: K_2?, b: Boolean, c: Boolean, d: Any?, mask: Int): n_2 =
            current.copy(
                a = if (mask and 1 != 0) current.a else a,
                b = if (mask and 2 != 0) current.b else b,
                c = if (mask and 4 != 0) current.c else c,
                d = if (mask and 8 != 0) current.d else d
            )
    }
}

class l {
    @JvmField
    val v = Vd.h0_2(n_2())
}
