// Stand-ins for the bank-linking SDK's native-flow view model, its state and view effects under
// compiled names (the SDK's own, not fetched; its backend can't run here).
package T9

import android.os.Parcelable

/** The web auth flow's states; a is the one that ends it. */
enum class J_2 { a }

sealed class j_2

/** Opens a URL in the browser. */
class i_2(@JvmField val a: String) : j_2()

/** Finishes the flow with its result. */
class h_2(@JvmField val a: Parcelable) : j_2()

/** The flow's state: a the web auth flow, f the pending view effect. */
data class g_2(@JvmField val a: J_2? = null, @JvmField val f: j_2? = null) {
    companion object {
        /** copy(a, f); a set bit in mask keeps that field (bit 0 for a, bit 5 for f). */
        @JvmStatic
        fun a(current: g_2, a: J_2?, f: j_2?, mask: Int): g_2 =
            current.copy(
                a = if (mask and 1 != 0) current.a else a,
                f = if (mask and 32 != 0) current.f else f
            )
    }
}

class t_2 {
    @JvmField
    val c = Vd.h0_2(g_2())

    /** The top bar's state. */
    @JvmField
    val D = Vd.h0_2(R9.b_2())

    /** Each pane's top-bar state. */
    @JvmField
    val F = Vd.h0_2(emptyMap<Any?, Any?>())

    /** The top bar's last requested values: a from L_2, b from J_2. */
    @JvmField
    var topBarA: Any? = null

    @JvmField
    var topBarB: Any? = null

    fun s(a: Any?, b: Any?) {
        if (a != null) topBarA = a
        if (b != null) topBarB = b
    }

    companion object H {
        /** s with its defaults: a set bit in mask leaves that argument out (bit 0 a, bit 1 b). */
        @JvmStatic
        fun s(viewModel: t_2, a: Any?, b: Any?, mask: Int) {
            viewModel.s(if (mask and 1 != 0) null else a, if (mask and 2 != 0) null else b)
        }
    }
}
