package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import screen.Fail
import screen.Loading
import screen.Success

/** Holds a screen's state. */
class StateHolder(initial: Any?) {
    val flow = MutableStateFlow(initial)
}

/** A view model whose screen state is one value, changed only through reducers. */
abstract class StateViewModel(initial: Any?) : ViewModel() {
    val stateHolder = StateHolder(initial)
    val state: MutableStateFlow<Any?> get() = stateHolder.flow

    /**
     * update may rerun the reducer when writes race, so reducers must have no side effects.
     */
    fun setState(reducer: (Any?) -> Any?) = state.update(reducer)

    fun withState(block: (Any?) -> Any?) {
        block(state.value)
    }

    companion object {
        /**
         * Runs [block] in the view model's scope; the state takes the request's progress through
         * [reducer]: loading first, then its value or its failure.
         */
        fun execute(viewModel: StateViewModel, block: suspend (CoroutineScope) -> Any?, reducer: (Any?, Any?) -> Any?) {
            // Loading is set before the launch, so observers see it before any result.
            viewModel.setState { reducer(it, Loading<Any?>()) }
            viewModel.viewModelScope.launch {
                val result = try {
                    Success(block(this))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Fail<Any?>(e)
                }
                viewModel.setState { reducer(it, result) }
            }
        }
    }
}
