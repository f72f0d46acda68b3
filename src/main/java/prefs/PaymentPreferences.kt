package prefs

/** The payer's choices that go with every payment. */
data class PaymentPreferences(val saveForLater: Boolean)
