package app.ui.callbacks

/** A form's field: its kind ([a]) and the values it is filled from ([f]). */
interface P0_2 {
    fun a(): Any?

    fun f(values: Any?)
}

/** Field kinds the address form tells apart; [C] is the first address line. */
class T_2 private constructor(@JvmField val name: String) {
    companion object {
        /**
         * The private constructor means only code in the class makes instances; C is the one
         * shown.
         */
        @JvmField val C = T_2("line1")
    }
}

/** A section's field of a [kind], over its controller [c]. */
open class X0_2(@JvmField val c: Any?, private val kind: Any?) : P0_2 {
    /**
     * Null until f is called; each call replaces the earlier values.
     */
    @JvmField var values: Any? = null

    /**
     * Returns the kind given at construction; it cannot change.
     */
    override fun a(): Any? = kind

    override fun f(values: Any?) {
        this.values = values
    }
}

/** A text field's controller over its configuration [a]. */
class b1_2(@JvmField val a: Any?)

/** A field's trailing icon: drawable, content description, tinted or not, and its click. */
class l1_2(@JvmField val icon: Int, @JvmField val description: Int, @JvmField val tintable: Boolean, @JvmField val onClick: () -> Unit)

/** A field's error: its string resource and format arguments. */
data class N_2(val resId: Int, val args: Any?)

/** A field's identifier ([a]) as held by its entry callbacks. */
class K0_2(@JvmField val a: Any?)

/** The code field's identifier ([a]). */
class Y_2(@JvmField val a: Any?)
