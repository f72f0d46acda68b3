// The bottom sheet's content host, with the composer real Compose passes
// in: shows the entry's destination, keeping its saved state under the entry's id, and reports the
// sheet's showing and hiding for that entry.
package l3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import app.bottomsheet.BottomSheetDestination
import app.bottomsheet.SheetCollectJob
import app.lambda.draw

object l {
    @OptIn(ExperimentalMaterialApi::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun d(
        scope: ColumnScope, entry: NavBackStackEntry?, sheetState: ModalBottomSheetState, stateHolder: SaveableStateHolder,
        onShown: Function1<*, *>, onDismissed: Function1<*, *>, composer: Composer, changed: Int
    ) = draw(composer) {
        // With no entry nothing is drawn and no effect starts.
        if (entry != null) {
            // Kept as updated state so the running job calls the latest callbacks without
            // restarting.
            val shown = rememberUpdatedState(onShown as (NavBackStackEntry) -> Unit)
            val dismissed = rememberUpdatedState(onDismissed as (NavBackStackEntry) -> Unit)
            // Keyed on the sheet state and entry, so a new entry cancels the old job and starts
            // another.
            LaunchedEffect(sheetState, entry, SheetCollectJob(sheetState, entry, shown, dismissed))
            // Saved state is keyed by the entry's id, so each entry restores its own.
            stateHolder.SaveableStateProvider(entry.id) {
                (entry.destination as BottomSheetDestination).content(scope, entry)
            }
        }
    }
}
