package navigation

import app.navigation.Navigator
import inject.Source

/** The flow's navigation: its graph caches the one navigator served here. */
object NavigationSource : Source {
    /**
     * Makes a new Navigator on every call, so sharing one depends on the caller caching it.
     */
    override fun get(): Any = Navigator()
}
