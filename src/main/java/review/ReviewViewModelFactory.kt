package review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The view model of the review screen, over the bindings it is made from. */
class ReviewViewModel(@JvmField val dependencies: params.ScreenParams) : ViewModel()

/** Makes the review screen's view model. */
class ReviewViewModelFactory(@JvmField val dependencies: params.ScreenParams) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds a ReviewViewModel; another requested type fails later,
     * at use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ReviewViewModel(dependencies) as T
}
