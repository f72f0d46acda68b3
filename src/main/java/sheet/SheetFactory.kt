package sheet

/** Serves the sheet's value from its providers; the error provider's value leads. */
class SheetFactory(
    @JvmField val error: sc.h_2, @JvmField val requests: sc.h_2, @JvmField val dialog: sc.h_2, @JvmField val results: sc.h_2,
    @JvmField val api: sc.h_2, @JvmField val validator: sc.h_2, @JvmField val service: sc.h_2, @JvmField val config: sc.h_2,
    @JvmField val workers: sc.h_2, @JvmField val analytics: sc.h_2, @JvmField val reporter: sc.h_2, @JvmField val preferences: sc.h_2,
    @JvmField val defaults: sc.h_2,
) : sc.d_2 {
    /**
     * Reads only the error provider; the other twelve are held but not read here.
     */
    override fun get(): Any? = error.get()
}
