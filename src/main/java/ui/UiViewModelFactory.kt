package ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The view model of the ui screen, over the bindings it is made from. */
class UiViewModel(@JvmField val dependencies: graph.GraphDependencies) : ViewModel()

/** Makes the ui screen's view model. */
class UiViewModelFactory(@JvmField val dependencies: graph.GraphDependencies) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds a UiViewModel, so expecting another type fails at its
     * use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = UiViewModel(dependencies) as T
}
