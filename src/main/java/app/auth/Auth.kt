package app.auth

import app.core.AsyncValue
import app.core.StateViewModel
import screen.Async
import screen.Fail

enum class AuthPhase { AUTHENTICATING, AUTHENTICATED }

data class AuthStatus(val phase: AuthPhase)

/** The sign-in screen: the email, the code typed, the tries so far, the sign-in's status and its last error. */
data class AuthState(
    val email: String? = null,
    val code: String? = null,
    val attempts: Int = 0,
    val status: Async<*>? = null,
    val error: Throwable? = null,
) {
    /**
     * copyWith always keeps attempts and error from the state, whatever bits 4 and 16 of the mask
     * say. For example, mask 3 keeps email and code and takes status from the argument.
     */
    companion object {
        /**
         * A copy with the fields whose bit is set in [mask] kept from [state] (email 1, code 2,
         * attempts 4, status 8, error 16) and the others given.
         */
        fun copyWith(state: AuthState, email: String?, code: String?, status: Async<*>?, mask: Int) = AuthState(
            if (mask and 1 != 0) state.email else email,
            if (mask and 2 != 0) state.code else code,
            state.attempts,
            if (mask and 8 != 0) state.status else status,
            state.error,
        )
    }
}

/** The sign-in screen's view model: [verify] checks an email's code. */
class AuthViewModel(val verify: (String?, String?) -> Boolean) : StateViewModel(AuthState())

/** Follow-ups of the sign-in screen by [kind]: 0 checks the code; 1 starts over with a new code. */
class AuthActionLambda(val viewModel: AuthViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        // Any state that is not an AuthState throws ClassCastException.
        val auth = state as AuthState
        // Any kind other than 0 takes the start-over branch.
        if (kind == 0) {
            val status = if (viewModel.verify(auth.email, auth.code)) {
                AsyncValue(AuthStatus(AuthPhase.AUTHENTICATED))
            } else {
                Fail<Any?>(IllegalArgumentException("Wrong code"))
            }
            // Every check counts as a try, right or wrong, and a wrong code sets status to Fail.
            viewModel.setState { (it as AuthState).copy(attempts = it.attempts + 1, status = status) }
        } else {
            // Starting over clears the code and status but keeps the email and the try count.
            viewModel.setState { (it as AuthState).copy(code = null, status = null) }
        }
        return Unit
    }
}
