package app.checkout

import app.checkout.ListCollector

internal class CollectStateLambda(private val owner: CheckoutStateHolder) {
    /**
     * Casts the holder's state to Flow unchecked, so any other state type throws
     * ClassCastException.
     */
    public suspend operator fun kotlinx.coroutines.CoroutineScope.invoke() {
        (owner.state as kotlinx.coroutines.flow.Flow<*>).collect(ListCollector(owner, 1))
    }
}
