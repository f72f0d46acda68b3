package singletons

import kotlinx.coroutines.Dispatchers

/** Serves one of the shared coroutine dispatchers: 2 the IO one, 3 the default one, else the main one. */
class SingletonFactory(@JvmField val id: Int) : sc.d_2 {
    /**
     * Returns shared dispatchers; any other id, 0 included, gives Main.
     */
    override fun get(): Any = when (id) {
        2 -> Dispatchers.IO
        3 -> Dispatchers.Default
        else -> Dispatchers.Main
    }
}
