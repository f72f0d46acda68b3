package app.checkout

import kotlinx.coroutines.CoroutineScope

internal class StateCollectLambda(private val viewModel: CheckoutViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Collects viewModel.state through Vd.U_2.h with argument 1, handing each value to a
     * StateCollector tagged 1.
     */
    override suspend fun invoke(scope: CoroutineScope) = Vd.U_2.h(viewModel.state, 1).a(
        StateCollector(
            viewModel,
            1
        )
    )
}
