package app.selection

import app.model.PaymentMethod

/** What the buyer has chosen to pay with. */
interface Selection {
    /** The mandate the buyer accepts by paying with this selection to [merchantName], if it needs one. */
    fun mandateText(merchantName: String, isSetupFlow: Boolean): String? = null
}

/** A saved [paymentMethod]; [cvc] and [mandate] when it needed them. */
data class SavedSelection(val paymentMethod: PaymentMethod, val cvc: String?, val mandate: String?) : Selection
