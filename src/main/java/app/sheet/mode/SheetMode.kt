package app.sheet.mode

/** Whether the saved-methods list is being edited. */
sealed class SheetMode
/**
 * These are singletons, so modes compare with == or is.
 */
object ViewingMode : SheetMode()
object EditingMode : SheetMode()
