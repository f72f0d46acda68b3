package sheet

/** The flow the sheet runs: a payment or a setup for later payments. */
enum class SheetFlow { Payment, Setup }
