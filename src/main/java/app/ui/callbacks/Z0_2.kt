package app.ui.callbacks

/** A text field's config; d holds its trailing icon, null for none. */
class Z0_2 {
    /**
     * Exposed as a plain Java field, so callers read d without a getter.
     */
    @JvmField
    val d = Vd.h0_2(null)
}
