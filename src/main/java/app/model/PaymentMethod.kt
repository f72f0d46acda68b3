package app.model

/** A payment method the buyer has saved: its [id] and its [type]. */
data class PaymentMethod(val id: String?, val type: MethodType?)
