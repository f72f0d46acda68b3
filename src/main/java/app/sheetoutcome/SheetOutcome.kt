package app.sheetoutcome

/** How a sheet ended. */
sealed class SheetOutcome

object SheetCanceled : SheetOutcome()

/**
 * value may be null; success is signalled by the type, not the value.
 */
class SheetSucceeded(@JvmField val value: Any?) : SheetOutcome()
