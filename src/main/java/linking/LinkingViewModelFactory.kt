package linking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.linking.LinkingViewModel
import app.navigation.Navigator

/** Makes the linking pane's view model over the flow's navigator. */
class LinkingViewModelFactory(@JvmField val dependencies: wiring.BindingSet) : ViewModelProvider.Factory {
    /**
     * Throws if the set has no navigation binding; its value must be a Navigator.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LinkingViewModel(dependencies.navigation!!.get() as Navigator) as T
}
