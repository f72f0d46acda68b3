package page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The view model of the page screen, over the bindings it is made from. */
class PageViewModel(@JvmField val dependencies: page.Page) : ViewModel()

/** Makes the page screen's view model. */
class PageViewModelFactory(@JvmField val dependencies: page.Page) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass; always a PageViewModel, so other requested types fail where used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PageViewModel(dependencies) as T
}
