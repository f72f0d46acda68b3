package overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The view model of the overview screen, over the bindings it is made from. */
class OverviewViewModel(@JvmField val dependencies: detail.DetailDependencies) : ViewModel()

/** Makes the overview screen's view model. */
class OverviewViewModelFactory(@JvmField val dependencies: detail.DetailDependencies) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds an OverviewViewModel; a request for another type fails
     * later, at use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = OverviewViewModel(dependencies) as T
}
