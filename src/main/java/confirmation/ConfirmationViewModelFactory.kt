package confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The view model of the confirmation screen, over the bindings it is made from. */
class ConfirmationViewModel(@JvmField val dependencies: assembly.ScreenDependencies) : ViewModel()

/** Makes the confirmation screen's view model. */
class ConfirmationViewModelFactory(@JvmField val dependencies: assembly.ScreenDependencies) : ViewModelProvider.Factory {
    /**
     * A ConfirmationViewModel is returned for any requested class; asking for another type fails
     * at the caller's cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ConfirmationViewModel(dependencies) as T
}
