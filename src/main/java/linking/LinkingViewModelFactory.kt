package linking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The view model of the linking screen, over the bindings it is made from. */
class LinkingViewModel(@JvmField val dependencies: wiring.BindingSet) : ViewModel()

/** Makes the linking screen's view model. */
class LinkingViewModelFactory(@JvmField val dependencies: wiring.BindingSet) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LinkingViewModel(dependencies) as T
}
