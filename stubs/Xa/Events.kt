// Stand-ins for the payment SDK's collect-bank-account view events under compiled names (the SDK's
// own, not fetched): f_2 opens the bank-linking flow, e_2 finishes with the result a.
package Xa

sealed class g_2

class f_2(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: String?,
    @JvmField val d: j9.g_2
) : g_2()

class e_2(@JvmField val a: Any?) : g_2()
