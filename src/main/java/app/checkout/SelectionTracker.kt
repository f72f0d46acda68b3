package app.checkout

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Settles the first selection of a list: [onSelect] takes the entry chosen for the buyer and
 * [onResolved] learns once whether there was anything to choose from.
 */
open class SelectionTracker(@JvmField val onSelect: Function1<Any?, Any?>, @JvmField val onResolved: Function1<Any?, Any?>) {
    /**
     * Starts false; being atomic, it can be read and set from several coroutines without a lock.
     */
    @JvmField val resolved = AtomicBoolean(false)
}
