package app.selection

import app.ui.payment.PaymentItem

/** The selection screen's state: what is [selection] now. */
data class SelectionScreenState(val selection: Selection?)

/** The user chose [item] (null for none) while [current] was selected. */
data class SelectionEvent(val item: PaymentItem?, val current: Selection?)

/** Takes the selection screen's events. */
fun interface SelectionEventHandler {
    /**
     * item is null when nothing was chosen; current may also be null.
     */
    fun onEvent(event: SelectionEvent)
}
