package app.checkout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

internal class StateCollectLambda(private val viewModel: CheckoutViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Collects viewModel.state without its first (current) value, handing each value to a
     * StateCollector tagged 1.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.state.drop(1).collect(
        StateCollector(
            viewModel,
            1
        )
    )
}
