// The bottom-sheet navigator, joined to app.bottomsheet: j_2 the
// navigator; i_2 the producer of its latest back-stack entry; e_2 the effect that shows the sheet
// for an entry; d_2 the sheet's shown (0) and dismissed (1) callbacks.
package Q9

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import app.bottomsheet.BottomSheetNavigator
import app.bottomsheet.SheetEntriesObserver
import app.bottomsheet.SheetFlowLauncher
import kotlinx.coroutines.CoroutineScope

/**
 * An alias: j_2 and BottomSheetNavigator are the same type.
 */
typealias j_2 = BottomSheetNavigator

internal fun i_2(navigator: BottomSheetNavigator, @Suppress("UNUSED_PARAMETER") completion: Any?) =
    SheetFlowLauncher(navigator)

/**
 * The cast is unchecked, so a state holding another type fails only when its set is read, not
 * here.
 */
@Suppress("UNCHECKED_CAST")
internal fun d_2(navigator: BottomSheetNavigator, inTransition: State<Any?>, mode: Int) =
    SheetEntriesObserver(navigator, inTransition as State<Set<NavBackStackEntry>>, mode)

@OptIn(ExperimentalMaterialApi::class)
internal class e_2(
    private val navigator: BottomSheetNavigator,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    // Runs in the caller's coroutine; cancelling that scope stops the show.
    override suspend fun invoke(scope: CoroutineScope) {
        navigator.sheetState.show()
    }
}
