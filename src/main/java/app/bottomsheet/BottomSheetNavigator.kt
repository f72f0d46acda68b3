/*
 * A navigation navigator whose destinations are shown in one modal bottom sheet, driven by the
 * ModalBottomSheetState it holds. navigate and popBackStack go through the transition-aware
 * NavigatorState calls, so each entry stays in a transition until other classes mark it complete.
 * isVisible turns true on attach, and SheetFlowLauncher checks it before it reads the back stack.
 */
package app.bottomsheet

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState

@OptIn(ExperimentalMaterialApi::class)
@SuppressLint("AutoboxingStateCreation")
@Navigator.Name("BottomSheetNavigator")
class BottomSheetNavigator(
    internal val sheetState: ModalBottomSheetState,
) : Navigator<BottomSheetDestination>() {

    /**
     * Compose state that is false until onAttach runs, so readers can tell whether navigatorState
     * is usable yet.
     */
    internal val isVisible = mutableStateOf(false)
    internal val sheetContent: @Composable ColumnScope.() -> Unit = {
        SheetContentHost(this@BottomSheetNavigator)
    }

    // Gives the sheet's helper classes access to the protected navigator state.
    internal val navigatorState: NavigatorState
        get() = state

    override fun onAttach(state: NavigatorState) {
        super.onAttach(state)
        // Set after super.onAttach so that state is already assigned by the time a reader sees
        // true.
        isVisible.value = true
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        // The popped entry stays in transitionsInProgress until markTransitionComplete is called
        // for it.
        state.popWithTransition(popUpTo, savedState)
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        // Entries are pushed one at a time in list order, so the last one ends on top; navOptions
        // and extras are ignored.
        entries.forEach { state.pushWithTransition(it) }
    }

    /**
     * New destinations start with content that draws nothing.
     */
    override fun createDestination(): BottomSheetDestination =
        BottomSheetDestination(this, EmptySheetContent)
}
