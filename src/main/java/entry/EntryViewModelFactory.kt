package entry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The view model of the entry screen, over the bindings it is made from. */
class EntryViewModel(@JvmField val dependencies: page.Page) : ViewModel()

/** Makes the entry screen's view model. */
class EntryViewModelFactory(@JvmField val dependencies: page.Page) : ViewModelProvider.Factory {
    /**
     * Builds an EntryViewModel whatever class is asked for, and the cast is not checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = EntryViewModel(dependencies) as T
}
