package app.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberUpdatedState
import androidx.navigation.NavBackStackEntry

/**
 * The sheet's content: the top entry of the navigator's back stack, shown in the sheet while it
 * is there and hidden when the stack has none. The sheet's own showing and hiding completes the
 * entries' transitions, and a sheet hidden by the user pops its entry.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ColumnScope.SheetContentHost(navigator: BottomSheetNavigator) {
    val entry by produceState<NavBackStackEntry?>(null, navigator, navigator.isVisible.value, SheetFlowLauncher(navigator))
    val inTransition = if (navigator.isVisible.value) navigator.navigatorState.transitionsInProgress.collectAsState() else rememberUpdatedState(emptySet())
    val onShown = rememberUpdatedState(SheetEntriesObserver(navigator, inTransition, 0))
    val onDismissed = rememberUpdatedState(SheetEntriesObserver(navigator, inTransition, 1))
    val current = entry
    if (current == null) {
        LaunchedEffect(navigator, SheetHideJob(navigator))
        return
    }
    LaunchedEffect(current) { navigator.sheetState.show() }
    LaunchedEffect(navigator.sheetState, current, SheetCollectJob(navigator.sheetState, current, onShown, onDismissed))
    (current.destination as BottomSheetDestination).content(this, current)
}
