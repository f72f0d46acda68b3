package app.nav

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * Navigates by route string; null options navigate with defaults.
 */
object RouteController {
    /** Goes to [route] with [options]; [mask] 4 means no navigator extras. */
    fun navigate(navController: NavController, route: String, options: NavOptions?, mask: Int) = navController.navigate(route, options)
}
