/*
 * Keys a cache entry by its items, source and mutable extra state, which together decide equals
 * and hashCode. Each instance also takes a sequential id that neither method uses.
 */
package app.cache

import sources.ItemSource
import state.ItemState
import support.Page

class CacheKey(val items: List<*>, val source: ItemSource?) {

    val id: Int

    init {
        // Locking on the shared LOCK keeps ids distinct across threads, and the first key gets 1.
        id = synchronized(LOCK) {
            ++idCounter
        }
    }

    var extra: ItemState? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false
        if (items != other.items) return false
        if (extra != other.extra) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + extra.hashCode()
        result = 31 * result + source.hashCode()
        return result
    }

    companion object {
        val LOCK = Page(1)
        var idCounter = 0
    }
}
