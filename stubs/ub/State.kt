// Stand-ins for a payment SDK view model and its state under compiled names (the SDK's own, not
// fetched): e is the state, o_2 its value with a the remaining time (a raw Duration).
package ub

data class o_2(@JvmField val a: Long = 0L, @JvmField val b: Any? = null, @JvmField val c: Any? = null) {
    companion object {
        /** copy(a, b); a set bit in mask keeps that field (bit 0 for a, bit 1 for b). */
        @JvmStatic
        fun a(current: o_2, a: Long, b: Any?, mask: Int): o_2 =
            current.copy(
                a = if (mask and 1 != 0) current.a else a,
                b = if (mask and 2 != 0) current.b else b
            )
    }
}

class z_2 {
    @JvmField
    val e = Vd.h0_2(o_2())
}
