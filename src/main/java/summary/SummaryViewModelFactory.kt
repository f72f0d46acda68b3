package summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The view model of the summary screen, over the bindings it is made from. */
class SummaryViewModel(@JvmField val dependencies: summary.SummaryDependencies) : ViewModel()

/** Makes the summary screen's view model. */
class SummaryViewModelFactory(@JvmField val dependencies: summary.SummaryDependencies) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds a SummaryViewModel, so a caller expecting another type
     * fails where it uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SummaryViewModel(dependencies) as T
}
