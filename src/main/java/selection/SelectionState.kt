package selection

/** The item currently chosen in the payment-method row; null while none is. */
class SelectionState(val selected: Any?)
