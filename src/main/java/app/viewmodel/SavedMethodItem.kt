package app.viewmodel

import app.model.PaymentMethod

/** A saved payment method as listed: the method, the name it is shown under, whether it is the default. */
data class SavedMethodItem(val paymentMethod: PaymentMethod, val displayName: String, val isDefault: Boolean)
