// Stand-ins for the bank-linking SDK's top-bar state and its per-pane update under compiled names
// (the SDK's own, not fetched).
package R9

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane

/** An update for one pane: d and c left null keep what is stored. */
class c_2(
    @JvmField val a: Pane,
    @JvmField val b: Boolean,
    @JvmField val c: Throwable?,
    @JvmField val d: Boolean?,
    @JvmField val e: Boolean
)

data class b_2(
    @JvmField val a: Boolean = false,
    @JvmField val b: Boolean = false,
    @JvmField val c: Boolean = false,
    @JvmField val d: Any? = null,
    @JvmField val e: Any? = null,
    @JvmField val f: Boolean = false,
    @JvmField val g: Any? = null,
    @JvmField val h: Throwable? = null
) {
    companion object {
        /** copy(a, b, c, f, h); a set bit in mask keeps that field (bits 0, 1, 2, 5, 7). */
        @JvmStatic
        fun a(current: b_2, a: Boolean, b: Boolean, c: Boolean, f: Boolean, h: Throwable?, mask: Int): b_2 =
            current.copy(
                a = if (mask and 1 != 0) current.a else a,
                b = if (mask and 2 != 0) current.b else b,
                c = if (mask and 4 != 0) current.c else c,
                f = if (mask and 32 != 0) current.f else f,
                h = if (mask and 128 != 0) current.h else h
            )
    }
}
