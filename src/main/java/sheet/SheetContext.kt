package sheet

/** The sheet a field is shown on: its [title]. */
data class SheetContext(val title: String)
