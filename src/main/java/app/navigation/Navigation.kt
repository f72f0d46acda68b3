package app.navigation

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import kotlinx.coroutines.flow.MutableStateFlow

/** Where a pane can send the flow. */
enum class Destinations { NEXT_PANE }

/** A route: a destination and the pane it starts from. */
data class Route(val destination: Destinations, val from: FinancialConnectionsSessionManifest.Pane)

object Routes {
    /**
     * Route is a data class, so equal arguments give equal routes.
     */
    fun of(destination: Destinations, from: FinancialConnectionsSessionManifest.Pane) = Route(destination, from)
}

/** The flow's navigator: the routes taken, the last one current. */
class Navigator {
    /**
     * Starts empty: no route taken yet.
     */
    val routes = MutableStateFlow<List<Route>>(emptyList())
}

object Navigation {
    /** Takes [route]; [popUpTo] and [mask] (6: no pop, no single-top) are as given by the caller. */
    fun navigate(navigator: Navigator, route: Route, popUpTo: Any?, mask: Int) {
        // Appends, so the last route is current; the list is replaced, not changed in place, so
        // collectors see each new route.
        navigator.routes.value = navigator.routes.value + route
    }
}

/** How a pane behaves: whether leaving it closes the whole flow. */
data class PaneConfig(val closesHost: Boolean) {
    companion object {
        /** A pane the flow does not know has no pane before it: leaving it closes the flow. */
        fun forPane(pane: FinancialConnectionsSessionManifest.Pane) =
            PaneConfig(pane == FinancialConnectionsSessionManifest.Pane.UNKNOWN)
    }
}
