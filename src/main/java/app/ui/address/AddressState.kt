package app.ui.address

import app.ui.callbacks.FormFieldState

/** An address form: its [title] and its [fields]. */
data class AddressState(val title: String, val fields: List<FormFieldState>)
