package cards

import data.DataModule

/** Serves a payment type code: 1 a card, 0 a bank account; over a data module, the module's work context. */
class CardProvider private constructor(@JvmField val id: Int, @JvmField val module: DataModule?) : sc.d_2 {
    constructor(id: Int) : this(id, null)
    constructor(module: DataModule) : this(-1, module)

    /**
     * Ids other than 1 and 0 read the module, which must be non-null for them.
     */
    override fun get(): Any? = when (id) {
        1 -> "card"
        0 -> "bank_account"
        else -> module!!.workContext
    }
}
