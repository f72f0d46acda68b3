package app.step

import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A step of the flow; [run] does its work. */
class StepViewModel(val run: suspend () -> Unit) : ViewModel()

/** Runs [viewModel]'s step. */
class StepLaunchLambda(val viewModel: StepViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is unused; the step runs in the scope's coroutine and its exceptions
     * propagate there.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.run()
}
