package selection

/** What happened to the selection of a list. */
interface SelectionEvent

/** The user chose [selection]. */
class SelectionChanged(@JvmField val selection: Any?) : SelectionEvent
