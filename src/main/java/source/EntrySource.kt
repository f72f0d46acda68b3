package source

import store.StoreEntry

/** Gives a stored entry; the flag picks which. */
interface EntrySource {
    /**
     * Which entry each flag value gives is up to the implementation.
     */
    fun resolve(flag: Boolean): StoreEntry
}
