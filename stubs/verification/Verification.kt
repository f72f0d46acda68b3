// Stands for the bank-linking SDK's code verification: its view model, state and loaded payload.
package verification

import androidx.lifecycle.ViewModel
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

class VerificationViewModel(val component: Any, initialState: VerificationState) : ViewModel() {
    val stateFlow: StateFlow<VerificationState> = MutableStateFlow(initialState)

    companion object {
        fun create(component: Any): VerificationViewModel = VerificationViewModel(component, VerificationState())
    }
}
