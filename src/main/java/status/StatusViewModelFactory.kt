package status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The view model of the status screen, over the bindings it is made from. */
class StatusViewModel(@JvmField val dependencies: status.StatusDependencies) : ViewModel()

/** Makes the status screen's view model. */
class StatusViewModelFactory(@JvmField val dependencies: status.StatusDependencies) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds a StatusViewModel, so a caller expecting another type
     * fails where it uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = StatusViewModel(dependencies) as T
}
