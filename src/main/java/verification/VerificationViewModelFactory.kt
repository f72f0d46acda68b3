package verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The view model of the verification screen, over the bindings it is made from. */
class VerificationViewModel(@JvmField val dependencies: assembly.ScreenDependencies) : ViewModel()

/** Makes the verification screen's view model. */
class VerificationViewModelFactory(@JvmField val dependencies: assembly.ScreenDependencies) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = VerificationViewModel(dependencies) as T
}
