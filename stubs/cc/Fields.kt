// Stand-ins for the payment SDK's form-element pieces under compiled names (the SDK's own, not
// fetched): l1_2 a trailing icon (a drawable, b tinted, c its click), n0_2 a phone-number element
// whose controller c holds the raw value e, the country's formatter j.b() (z0_2, c() its prefix) and
// the input i.
package cc

class l1_2(@JvmField val a: Int, @JvmField val b: Boolean, @JvmField val c: Function0<*>?, flags: Int)

fun interface z0_2 {
    fun c(): String
}

class n0_2(@JvmField val c: Controller?) {
    class Controller(
        @JvmField val e: Vd.h0_2,
        @JvmField val j: Country,
        @JvmField val i: app.ui.callbacks.B_2?
    )

    class Country(@JvmField val b: Function0<z0_2>)
}
