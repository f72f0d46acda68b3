// Stand-ins for a payment SDK view model and its state under compiled names (the SDK's own, not
// fetched): b is the state, D_2 its value with d a message and e whether input is disabled.
package tb

data class D_2(
    @JvmField val a: Any? = null,
    @JvmField val b: Any? = null,
    @JvmField val c: Any? = null,
    @JvmField val d: Any? = null,
    @JvmField val e: Boolean = false
) {
    companion object {
        /** copy(d, e); a set bit in mask keeps that field (bit 3 for d, bit 4 for e). */
        @JvmStatic
        fun a(current: D_2, d: Any?, e: Boolean, mask: Int): D_2 =
            current.copy(
                d = if (mask and 8 != 0) current.d else d,
                e = if (mask and 16 != 0) current.e else e
            )
    }
}

class H_2 {
    @JvmField
    val b = Vd.h0_2(D_2())
}
