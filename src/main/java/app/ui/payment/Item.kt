package app.ui.payment

/** A payment-method type offered, by its [code], shown as [label] with the image at [imageUrl]. */
data class Item(val code: String, val label: String, val imageUrl: String? = null)
