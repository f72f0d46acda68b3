package selection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The view model of the selection screen, over the bindings it is made from. */
class SelectionViewModel(@JvmField val dependencies: graph.GraphDependencies) : ViewModel()

/** Makes the selection screen's view model. */
class SelectionViewModelFactory(@JvmField val dependencies: graph.GraphDependencies) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds a SelectionViewModel; a request for another type fails
     * later, at use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SelectionViewModel(dependencies) as T
}
