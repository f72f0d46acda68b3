package app.ui

/** What a bank-account payment screen shows before the payment is launched: a [title] and its [lines]. */
data class PaymentLaunchState(val title: String, val lines: List<String>)
