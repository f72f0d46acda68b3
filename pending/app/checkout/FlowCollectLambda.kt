package app.checkout

import Vd.f0_2
import kotlinx.coroutines.CoroutineScope

internal class FlowCollectLambda(private val flow: f0_2, private val viewModel: CheckoutViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Collects the flow with a StateCollector tagged 0, suspending until the collection ends.
     */
    override suspend fun invoke(scope: CoroutineScope) = flow.a(StateCollector(viewModel, 0))
}
