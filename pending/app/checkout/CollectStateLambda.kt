package app.checkout

import app.checkout.ListCollector

internal class CollectStateLambda(private val owner: CheckoutStateHolder) {
    /**
     * Casts the holder's state to Vd.f0_2 unchecked, so any other state type throws
     * ClassCastException.
     */
    public suspend operator fun Sd.C_2.invoke() {
        (owner.state as Vd.f0_2).a(ListCollector(owner, 1))
    }
}
