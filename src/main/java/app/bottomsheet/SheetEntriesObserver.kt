package app.bottomsheet

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

/*
 * Mode 0 completes the transition of every entry in [backStackEntries] and ignores the given entry;
 * any other mode completes the given entry's transition if it is in the set, or pops it otherwise.
 */
internal class SheetEntriesObserver(
    private val navigator: BottomSheetNavigator,
    private val backStackEntries: State<Set<NavBackStackEntry>>,
    private val mode: Int
) : (NavBackStackEntry) -> Unit {
    override fun invoke(backStackEntry: NavBackStackEntry) {
        when (mode) {
            0 -> {
                // Read once so the whole loop completes one snapshot of the set.
                val entries = backStackEntries.value
                val state = navigator.navigatorState
                for (entry in entries) {
                    state.markTransitionComplete(entry)
                }
            }
            else -> {
                // Entries still in the set only finish their transition; any other entry is
                // popped.
                if (backStackEntries.value.contains(backStackEntry)) {
                    navigator.navigatorState.markTransitionComplete(backStackEntry)
                } else {
                    // The second argument is false, so the popped entry's saved state is not kept.
                    navigator.navigatorState.pop(backStackEntry, false)
                }
            }
        }
    }
}
