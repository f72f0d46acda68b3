package verification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.di.AppComponent
import errors.DisplayableError
import forms.OtpElement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import screen.Async
import screen.Fail
import screen.Success
import screen.Uninitialized

data class VerificationPayload(val contact: String, val otpElement: OtpElement)

data class VerificationState(
    val payload: Async<VerificationPayload> = Uninitialized,
    val confirmVerification: Async<Unit> = Uninitialized,
)

/**
 * The view model of the verification screen, over the bindings it is made from. It loads the
 * contact that the flow's saved state ("contact") says the code went to, with a six-digit code
 * field; a full code is confirmed against the code saved beside it ("code"), which stands for the
 * sign-in service's check.
 */
class VerificationViewModel(@JvmField val dependencies: assembly.ScreenDependencies) : ViewModel() {
    /**
     * The third binding must be the SavedStateHandle; any other order fails this cast at
     * construction.
     */
    private val handle = dependencies.bindings[2].get() as SavedStateHandle
    private val state = MutableStateFlow(VerificationState())
    val stateFlow: StateFlow<VerificationState> = state

    init {
        val contact = handle.get<String>("contact")
        // Without a saved contact the payload fails, and no code field or collector is set up.
        if (contact == null) {
            state.value = VerificationState(Fail(IllegalStateException("No contact to verify")))
        } else {
            val otpElement = OtpElement(6)
            state.value = VerificationState(Success(VerificationPayload(contact, otpElement)))
            // Confirms each time the field holds all six digits; shorter input is ignored.
            viewModelScope.launch { otpElement.value.filter { it.length == otpElement.length }.collect(::confirmVerification) }
        }
    }

    /** Confirms [code]: done when it is the code sent, else an inline invalid-code error. */
    fun confirmVerification(code: String) {
        // A missing saved code never matches, so every entry gets CODE_INVALID.
        val confirmed = if (code == handle.get<String>("code")) Success(Unit) else Fail(DisplayableError(DisplayableError.Reason.CODE_INVALID))
        // Only confirmVerification changes; the loaded payload is kept.
        state.update { it.copy(confirmVerification = confirmed) }
    }

    companion object {
        /** The screen's view model, made by the verification factory of [component], the flow's graph. */
        fun create(component: Any): VerificationViewModel =
            ((component as AppComponent).verificationFactoryBinding.get() as ViewModelProvider.Factory).create(VerificationViewModel::class.java)
    }
}

/** Makes the verification screen's view model. */
class VerificationViewModelFactory(@JvmField val dependencies: assembly.ScreenDependencies) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = VerificationViewModel(dependencies) as T
}
