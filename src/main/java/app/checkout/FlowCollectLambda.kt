/*
 * Collects every value of the given flow into a StateCollector for the view model, tagged 0.
 */
package app.checkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope

internal class FlowCollectLambda(private val flow: Flow<*>, private val viewModel: CheckoutViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.collect(StateCollector(viewModel, 0))
}
