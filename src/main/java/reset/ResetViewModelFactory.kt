package reset

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The view model of the reset screen, over the bindings it is made from. */
class ResetViewModel(@JvmField val dependencies: tuples.DependencyTuple) : ViewModel()

/** Makes the reset screen's view model. */
class ResetViewModelFactory(@JvmField val dependencies: tuples.DependencyTuple) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds a ResetViewModel; another requested type fails later,
     * at use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ResetViewModel(dependencies) as T
}
