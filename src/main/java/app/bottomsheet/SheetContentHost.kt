package app.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.lambda.ContentLambda

/** The sheet's content: the program's sheet content lambda (kind 8) for this navigator. */
@Composable
internal fun ColumnScope.SheetContentHost(navigator: BottomSheetNavigator) = ContentLambda(navigator, 8).invoke(this, currentComposer, 0)
