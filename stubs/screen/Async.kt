// Stands for Mavericks' Async (the state of a request: not started, loading, done, failed) and the
// bank-linking SDK's host activity with its view model.
package screen

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

sealed class Async<out T> {
    /** The value once it has come, else null. */
    open operator fun invoke(): T? = null

    /** The finished value, or null before or without one. */
    fun getOrNull(): T? = (this as? Success<T>)?.value

    companion object {
        /** The result before any request: not started. */
        val Default: Async<Nothing> get() = Uninitialized
    }
}

object Uninitialized : Async<Nothing>()

/**
 * Loading and Fail here keep no value, so invoke gives null, unlike Mavericks.
 */
class Loading<out T> : Async<T>()

data class Success<out T>(val value: T) : Async<T>() {
    override operator fun invoke(): T = value
}

data class Fail<out T>(val error: Throwable) : Async<T>()

class NativeSheetViewModel(val activityRetainedComponent: Any) : ViewModel() {
    /** The error whose screen the user closed, for the host to finish with. */
    val closedWithError = MutableStateFlow<Throwable?>(null)

    fun onCloseFromErrorClick(error: Throwable) {
        closedWithError.value = error
    }
}

interface NativeSheetHost {
    val viewModel: NativeSheetViewModel
}

@Composable
fun parentActivity(): NativeSheetHost {
    var context: Context = LocalContext.current
    while (context !is NativeSheetHost) {
        context = (context as ContextWrapper).baseContext
    }
    return context
}
