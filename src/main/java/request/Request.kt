package request

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import graph.GraphDependencies

/** The view model of the request screen, over the bindings it is made from. */
class RequestViewModel(@JvmField val dependencies: GraphDependencies) : ViewModel()

/** Makes the request screen's view model. */
class Request(@JvmField val dependencies: GraphDependencies) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds a RequestViewModel; another requested type fails later,
     * at use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RequestViewModel(dependencies) as T
}
