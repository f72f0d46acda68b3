package app.selection

import app.model.PaymentMethod

/** What the buyer has chosen to pay with. */
interface Selection

/** A saved [paymentMethod]; [cvc] and [mandate] when it needed them. */
data class SavedSelection(val paymentMethod: PaymentMethod, val cvc: String?, val mandate: String?) : Selection
