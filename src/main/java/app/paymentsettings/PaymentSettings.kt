package app.paymentsettings

/** The payment's settings shown on its summary: its [currency]. */
data class PaymentSettings(val currency: String)
