package result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The view model of the result screen, over the bindings it is made from. */
class ResultViewModel(@JvmField val dependencies: status.StatusDependencies) : ViewModel()

/** Makes the result screen's view model. */
class ResultViewModelFactory(@JvmField val dependencies: status.StatusDependencies) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds a ResultViewModel; another requested type fails later,
     * at use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ResultViewModel(dependencies) as T
}
