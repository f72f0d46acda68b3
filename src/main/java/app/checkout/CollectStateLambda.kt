/*
 * Suspends while collecting the owner's state, passing each emission to a ListCollector for that
 * owner.
 */
package app.checkout

import app.checkout.ListCollector

internal class CollectStateLambda(private val owner: CheckoutStateHolder) {
    public suspend operator fun kotlinx.coroutines.CoroutineScope.invoke() {
        owner.state.collect(ListCollector(owner, 1))
    }
}
