/*
 * Checks the verification screen in two ways: a full run inside a Robolectric activity, and
 * renders of its content alone from hand-built VerificationState values. The full run starts bank
 * linking from the application and reads the screen's VerificationViewModel from the activity's
 * store. It then types codes into the payload's OTP element and watches confirmVerification move
 * among Uninitialized, Fail and Success. The content tests check the heading, the contact line and
 * an inline code error. They also check that failures which are not DisplayableError show a Close
 * button that hands the failure to onCloseFromErrorClick.
 */
package app.support

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.lifecycle.ViewModelProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import screen.NativeSheetHost
import screen.NativeSheetViewModel
import verification.VerificationViewModel
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import errors.DisplayableError
import forms.OtpElement
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screen.Fail
import screen.Loading
import screen.Success
import screen.Uninitialized
import androidx.lifecycle.SavedStateHandle
import app.MainApplication
import config.Configuration
import host.HostConfig
import parcel.LaunchArgs
import verification.VerificationPayload
import verification.VerificationState

@RunWith(RobolectricTestRunner::class)
class VerificationScreenTest {

    /** A bank-linking host whose screen is the verification screen. */
    class HostActivity : ComponentActivity(), NativeSheetHost {
        /**
         * Built on first access, which happens after the activity is attached, so `application` is
         * already set when it is cast to MainApplication.
         */
        override val viewModel by lazy {
            val configuration = Configuration("secret_1", "pk_test_2", null)
            // The contact and code seeded here are the values the first test reads back as
            // payload.contact and confirms with.
            val saved = SavedStateHandle(mapOf("contact" to "a@b.c", "code" to "123456"))
            NativeSheetViewModel((application as MainApplication).startBankLinking(LaunchArgs(configuration), saved, HostConfig(), configuration))
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContent { VerificationScreen() }
        }
    }

    @Test
    fun screenLoadsWhereTheCodeWentFromTheFlowsGraphAndConfirmsAFullCode() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // Runs posted main-thread work so that composition and loading finish before the model is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The store already holds the screen's model, so no factory is needed to get it.
        val model = ViewModelProvider(activity)[VerificationViewModel::class.java]
        // Expects the payload to be loaded already; getOrNull()!! throws if loading has not
        // finished or has failed.
        val payload = model.stateFlow.value.payload.getOrNull()!!
        assertEquals("a@b.c", payload.contact)
        // Five digits for a six-digit element do not start a confirmation, so the state stays
        // Uninitialized.
        payload.otpElement.onValueChange("12345")
        assertEquals(Uninitialized, model.stateFlow.value.confirmVerification)
        // Six digits that differ from the seeded code end in a Fail whose DisplayableError reason
        // is CODE_INVALID.
        payload.otpElement.onValueChange("123457")
        assertEquals(DisplayableError.Reason.CODE_INVALID, ((model.stateFlow.value.confirmVerification as Fail).error as DisplayableError).reason)
        // The seeded code confirms with Success(Unit).
        payload.otpElement.onValueChange("123456")
        assertEquals(Success(Unit), model.stateFlow.value.confirmVerification)
    }

    @get:Rule
    val rule = createComposeRule()

    /**
     * Loaded payload shared by the content tests, with a six-digit OTP element.
     */
    private val payload = Success(VerificationPayload("a@b.c", OtpElement(6)))

    @Test
    fun loadedScreenShowsWhereTheCodeWentAndInlineErrors() {
        // The content is rendered without a view model, so the test chooses the exact state shown.
        rule.setContent {
            VerificationContent(
                VerificationState(payload, Fail(DisplayableError(DisplayableError.Reason.CODE_INVALID))),
                onCloseFromErrorClick = {},
            )
        }
        rule.onNodeWithText("Enter the verification code").assertExists()
        rule.onNodeWithText("We sent a code to a@b.c").assertExists()
        // This is the inline text for CODE_INVALID, shown while the rest of the loaded screen
        // stays in place.
        rule.onNodeWithText("This code is not valid. Try again.").assertExists()
    }

    @Test
    fun failuresThatCantBeShownInlineReplaceTheScreen() {
        val closed = mutableListOf<Throwable>()
        val loadError = IllegalStateException("offline")
        val confirmError = IllegalStateException("server")
        // Snapshot state, so each reassignment below recomposes the content.
        var state by mutableStateOf(VerificationState(Fail(loadError)))
        rule.setContent { VerificationContent(state, onCloseFromErrorClick = { closed += it }) }
        // A failed load replaces the screen, and Close passes loadError to the callback.
        rule.onNodeWithText("Close").performClick()
        // A confirmation failure that is not a DisplayableError also replaces the loaded screen,
        // and Close passes it on.
        state = VerificationState(payload, Fail(confirmError))
        rule.onNodeWithText("Close").performClick()
        assertEquals(listOf(loadError, confirmError), closed)
        // While loading there is no Close button.
        state = VerificationState(Loading())
        rule.onNodeWithText("Close").assertDoesNotExist()
    }
}
