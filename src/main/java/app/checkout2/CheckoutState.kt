package app.checkout2

import app.viewmodel.SelectionSource
import sheet.SheetState

/** The checkout state the view model keeps: the sheet state and the selection. */
data class CheckoutState(@JvmField val sheetState: SheetState?, @JvmField val selection: SelectionSource?) : java.io.Serializable
