package payment.holder

import kotlinx.coroutines.flow.MutableStateFlow
import payment.model.ParcelableSelection

/** Holds the current payment-method selection; null while nothing is chosen. */
class SelectionHolder {
    /**
     * Starts null, so observers first see no selection.
     */
    val selection = MutableStateFlow<ParcelableSelection?>(null)
}
