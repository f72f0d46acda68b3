package prompt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The view model of the prompt screen, over the bindings it is made from. */
class PromptViewModel(@JvmField val dependencies: tuples.DependencyTuple) : ViewModel()

/** Makes the prompt screen's view model. */
class PromptViewModelFactory(@JvmField val dependencies: tuples.DependencyTuple) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds a PromptViewModel; another requested type fails later,
     * at use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PromptViewModel(dependencies) as T
}
