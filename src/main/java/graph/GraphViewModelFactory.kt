package graph

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The view model of the graph screen, over the bindings it is made from. */
class GraphViewModel(@JvmField val dependencies: graph.GraphDependencies) : ViewModel()

/** Makes the graph screen's view model. */
class GraphViewModelFactory(@JvmField val dependencies: graph.GraphDependencies) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked, so the provider must ask for GraphViewModel or a supertype, or the
     * caller gets a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = GraphViewModel(dependencies) as T
}
