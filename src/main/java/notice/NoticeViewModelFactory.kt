package notice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The view model of the notice screen, over the bindings it is made from. */
class NoticeViewModel(@JvmField val dependencies: bundles.BindingBundle) : ViewModel()

/** Makes the notice screen's view model. */
class NoticeViewModelFactory(@JvmField val dependencies: bundles.BindingBundle) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked, so the provider must ask for NoticeViewModel or a supertype, or the
     * caller gets a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NoticeViewModel(dependencies) as T
}
