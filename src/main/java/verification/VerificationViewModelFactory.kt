package verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import forms.OtpElement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import screen.Async
import screen.Uninitialized

data class VerificationPayload(val contact: String, val otpElement: OtpElement)

data class VerificationState(
    val payload: Async<VerificationPayload> = Uninitialized,
    val confirmVerification: Async<Unit> = Uninitialized,
)

/** The view model of the verification screen, over the bindings (or component) it is made from. */
class VerificationViewModel(
    @JvmField val dependencies: Any,
    initialState: VerificationState = VerificationState(),
) : ViewModel() {
    val stateFlow: StateFlow<VerificationState> = MutableStateFlow(initialState)

    companion object {
        fun create(component: Any): VerificationViewModel = VerificationViewModel(component)
    }
}

/** Makes the verification screen's view model. */
class VerificationViewModelFactory(@JvmField val dependencies: assembly.ScreenDependencies) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = VerificationViewModel(dependencies) as T
}
