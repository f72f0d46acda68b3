package app.sheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/** The modal sheet a screen shows while it is in composition. */
@OptIn(ExperimentalMaterialApi::class)
class SheetStateHolder(val sheetState: ModalBottomSheetState)
