package lambda

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The view model of the screen screen, over the bindings it is made from. */
class ScreenViewModel(@JvmField val dependencies: assembly.ScreenDependencies) : ViewModel()

/** Makes the screen screen's view model. */
class ScreenViewModelFactory(@JvmField val dependencies: assembly.ScreenDependencies) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked, so the provider must ask for ScreenViewModel or a supertype, or the
     * caller gets a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ScreenViewModel(dependencies) as T
}
