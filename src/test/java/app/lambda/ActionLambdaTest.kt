/*
 * Checks single-action lambdas: ActionLambda binds a receiver and a case number, and invoke() runs
 * the view model action that case selects. action() fills in the fixed remaining arguments, so
 * only the receiver and case vary. Some actions launch work on the main looper, so the test idles
 * the Robolectric main looper to run the queued work before reading state.
 */
package app.lambda

import android.os.Looper
import app.auth.AuthPhase
import app.auth.AuthState
import app.auth.AuthStatus
import app.auth.AuthViewModel
import app.core.AsyncValue
import app.manualentry.ManualEntryViewModel
import app.ui.PaneViewModel
import card.CardState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import screen.Fail
import screen.Success

@RunWith(RobolectricTestRunner::class)
class ActionLambdaTest {
    private fun action(receiver: Any, case: Int) = ActionLambda(0, receiver, receiver.javaClass, "action", "action()V", 0, case)

    @Test
    fun signInChecksTheCodeOnceMarkedAuthenticating() {
        val seen = mutableListOf<AuthPhase?>()
        lateinit var viewModel: AuthViewModel
        // lateinit lets the verifier read the view model it is passed to, so the test sees the
        // phase at the moment the code is checked. The verifier accepts only 123456.
        viewModel = AuthViewModel { _, code ->
            seen.add(((viewModel.state.value as AuthState).status?.getOrNull() as AuthStatus?)?.phase)
            code == "123456"
        }
        viewModel.setState { AuthState(email = "a@b.c", code = "123456") }
        // Case 11 marks the status AUTHENTICATING before calling the verifier, then AUTHENTICATED
        // once the verifier returns true.
        action(viewModel, 11).invoke()
        assertEquals(listOf(AuthPhase.AUTHENTICATING), seen)
        assertEquals(AsyncValue(AuthStatus(AuthPhase.AUTHENTICATED)), (viewModel.state.value as AuthState).status)
    }

    @Test
    fun manualEntrySubmitsTheTestNumbersAndFailsOnAMismatch() {
        val sent = mutableListOf<Pair<String, String>>()
        val viewModel = ManualEntryViewModel { routing, account -> sent.add(routing to account); "linked" }
        // Case 3 submits a fixed routing and account number pair and keeps the returned value as a
        // Success header.
        action(viewModel, 3).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("110000000" to "000123456789"), sent)
        assertEquals(CardState(headerStyle = Success("linked")), viewModel.state.value)
        // A confirmation that no longer matches the account number makes case 2 set a Fail header.
        viewModel.accountConfirmation.value = "1"
        action(viewModel, 2).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((viewModel.state.value as CardState).headerStyle is Fail<*>)
    }

    @Test
    fun saveToLinkLogsTheClickThenSavesOrMovesOnOnceSaved() {
        val seen = mutableListOf<Any?>()
        val viewModel = PaneViewModel(F9.x_2 { null }, { seen.add(it) }, { seen.add("next") }, { seen.add("saved") }, "pane")
        // The first run, before anything is saved, logs the click and then saves.
        action(viewModel, 7).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // After the state changes, the same case logs the click again and moves to the next pane
        // instead.
        viewModel.setState { F9.x_2 { Ba.Q(true) } }
        action(viewModel, 7).invoke()
        val click = k9.m("click.save_to_link", "pane")
        assertEquals(listOf(click, "saved", click, "next"), seen)
    }
}
