/*
 * A coroutine body that reports each change of the sheet's visibility for one back stack entry.
 * snapshotFlow turns reads of sheetState.isVisible into a flow and distinctUntilChanged drops
 * repeats. drop(1) skips the value current at start, so only real changes call a callback.
 */
package app.bottomsheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

@OptIn(ExperimentalMaterialApi::class)
internal class SheetCollectJob(
    private val sheetState: ModalBottomSheetState,
    private val backStackEntry: NavBackStackEntry,
    private val onSheetShown: State<(NavBackStackEntry) -> Unit>,
    private val onSheetDismissed: State<(NavBackStackEntry) -> Unit>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only changes matter, so the initial value is skipped.
        snapshotFlow { sheetState.isVisible }
            .distinctUntilChanged()
            .drop(1)
            .collect { visible ->
                if (visible) {
                    // The callback is read from State on each change, so the lambda called is the
                    // latest one and not the one present at launch.
                    onSheetShown.value(backStackEntry)
                } else {
                    onSheetDismissed.value(backStackEntry)
                }
            }
    }
}
