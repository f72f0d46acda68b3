/*
 * Collects the view model's events flow, handing each value to a StateCollector tagged 2.
 */
package app.checkout

import kotlinx.coroutines.CoroutineScope

internal class SendEventLambda(private val viewModel: CheckoutViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.events.collect(
        StateCollector(
            viewModel,
            2
        )
    )
}
