/*
 * A produceState body that publishes the top back stack entry as Compose state. isVisible is read
 * once, when the coroutine starts. If the navigator is attached by then, the live back stack is
 * followed; if not, a flow holding an empty list is, so the value stays null.
 */
package app.bottomsheet

import androidx.compose.runtime.ProduceStateScope
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

internal class SheetFlowLauncher(
    private val navigator: BottomSheetNavigator
) : suspend (ProduceStateScope<NavBackStackEntry?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<NavBackStackEntry?>) {
        // Before the navigator is attached there is no back stack to follow.
        val backStack: Flow<List<NavBackStackEntry>> =
            if (navigator.isVisible.value) navigator.navigatorState.backStack else MutableStateFlow(emptyList())
        flow(SheetContentCollector(backStack, navigator)).collect { scope.value = it }
    }
}
