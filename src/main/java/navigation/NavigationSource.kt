package navigation

import inject.Source
import kotlinx.coroutines.flow.MutableSharedFlow

/** The flow's navigation: the routes to go to, in order. */
object NavigationSource : Source {
    @JvmField
    val routes = MutableSharedFlow<String>(extraBufferCapacity = 8)

    override fun get(): Any = this
}
