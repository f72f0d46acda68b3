package detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The view model of the detail screen, over the bindings it is made from. */
class DetailViewModel(@JvmField val dependencies: detail.DetailDependencies) : ViewModel()

/** Makes the detail screen's view model. */
class DetailViewModelFactory(@JvmField val dependencies: detail.DetailDependencies) : ViewModelProvider.Factory {
    /**
     * A DetailViewModel is returned whatever class is asked for, so callers must ask for
     * DetailViewModel or a supertype of it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DetailViewModel(dependencies) as T
}
