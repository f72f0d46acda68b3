package app.confirmation

/** What a confirmation starts from: the intent, the option to confirm with, the look, the form's mode and the shipping details. */
data class ConfirmationArgs(val intent: Any?, val option: Any, val appearance: Any?, val mode: Any?, val shippingDetails: Any?)
