package app.viewmodel

/**
 * Receives the payment selection: b is the metadata the selection's params are built with, d tells
 * whether the save box is checked, and a hands the params on with whether they are for a saved
 * SEPA debit method.
 */
class D_2(
    @JvmField val b: Any?,
    @JvmField val d: Function0<Any?>,
    private val onParams: (Y8.c_2?, Boolean) -> Unit
) {
    /**
     * Passes both straight on; params may be null.
     */
    fun a(params: Y8.c_2?, isSavedSepaDebit: Boolean) {
        onParams(params, isSavedSepaDebit)
    }
}
