package app.checkout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

internal class StateCollectLambda(private val viewModel: CheckoutViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Collects viewModel.state through Vd.U_2.h with argument 1, handing each value to a
     * StateCollector tagged 1.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.state.drop(1).collect(
        StateCollector(
            viewModel,
            1
        )
    )
}
