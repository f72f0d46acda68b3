// Stand for DataStore internals under invented names: a store's state holder, its final state and
// its lazily opened connection.
package datastore

import kotlinx.coroutines.flow.MutableStateFlow

fun interface StoreConnection {
    fun close()
}

class FinalStoreState(@JvmField val cause: Throwable)

class StoreStateHolder {
    @JvmField val flow = MutableStateFlow<Any?>(null)

    fun update(state: Any?) {
        flow.value = state
    }
}

class ProcessStore(open: () -> StoreConnection) {
    @JvmField val state = StoreStateHolder()
    @JvmField val connection: Lazy<StoreConnection> = lazy(open)
}
