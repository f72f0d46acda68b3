package app.ui.payment

/** A payment-method type offered, by its [code], shown as [label]. */
data class Item(val code: String, val label: String)
