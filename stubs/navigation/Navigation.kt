// Stand for navigation classes under invented names: NavBackStackEntry, a deep link's argument
// names (NavDeepLink internals), and a Navigator with the state of its NavController, handing on to
// the real Navigator.
package navigation

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider
import androidx.navigation.Navigator

typealias BackStackEntry = androidx.navigation.NavBackStackEntry

class QueryParam(@JvmField val argumentNames: List<String>)

class DeepLinkPattern(
    @JvmField val pathArgs: List<String>,
    queryParams: () -> Map<String, QueryParam>,
    fragmentArgs: () -> List<String>,
) {
    @JvmField val queryParams: Lazy<Map<String, QueryParam>> = lazy(queryParams)
    @JvmField val fragmentArgs: Lazy<List<String>> = lazy(fragmentArgs)
}

class ControllerState(
    @JvmField val context: Context?,
    private val hostLifecycle: Lifecycle.State,
    @JvmField val viewModel: NavViewModelStoreProvider?,
) {
    fun hostLifecycleState(): Lifecycle.State = hostLifecycle
}

class NavigatorState(@JvmField val controller: ControllerState)

class DestinationNavigator(private val navigator: Navigator<NavDestination>, private val state: NavigatorState) {
    fun navigate(destination: NavDestination, args: Bundle?): NavDestination? = navigator.navigate(destination, args, null, null)

    fun state(): NavigatorState = state
}
