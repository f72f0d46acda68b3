/*
 * A flow builder body that turns each back stack list into its top entry, the last element, or
 * null when the list is empty.
 */
package app.bottomsheet

import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SheetContentCollector(
    private val backStack: Flow<List<NavBackStackEntry>>,
    private val navigator: BottomSheetNavigator
) : suspend (FlowCollector<NavBackStackEntry?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<NavBackStackEntry?>) {
        backStack.collect { entries ->
            collector.emit(entries.lastOrNull())
        }
    }
}
