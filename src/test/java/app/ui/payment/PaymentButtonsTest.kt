/*
 * Exercises the labeled payment button and the top bar button in Compose. Clicks reach onClick
 * only while enabled. A loading state shows an indeterminate progress indicator, and a completed
 * state removes the label and calls onCompleted once. A round state recomposes the button with a
 * new onCompleted lambda, so the tests can check that the new lambda does not trigger another
 * completion.
 */
package app.ui.payment

import android.provider.Settings
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentButtonsTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * JUnit makes a new test class instance for each test method, so these counters start at 0 in
     * each test.
     */
    private var clicks = 0
    private var completions = 0
    // The round a completion came from: each callback reads its round, so a new round hands the button a new callback.
    private var lastRound = 0

    @Test
    fun buttonShowsItsLabelAndTakesClicksOnlyWhenEnabled() {
        val enabled = mutableStateOf(true)
        compose.setContent {
            MaterialTheme { labeledButton("Pay", showIcon = true, enabled = enabled.value, onClick = { clicks++ }) }
        }
        compose.onNodeWithText("Pay").performClick()
        // Disabling recomposes the button. The second click on the same text must not reach
        // onClick, so the count stays 1.
        enabled.value = false
        compose.onNodeWithText("Pay").performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun loadingShowsTheIndicatorThenCompletionRunsTheCheckmarkAndCallsBack() {
        val state = mutableStateOf<ButtonState>(LoadingState)
        val round = mutableStateOf(0)
        compose.setContent {
            val r = round.value
            MaterialTheme { labeledButton("Pay", false, true, state = state.value, onCompleted = { completions++; lastRound = r }) {} }
        }
        // While loading, the button shows an indeterminate progress bar.
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
        state.value = CompletedState
        compose.waitForIdle()
        // After completion the label text is gone and onCompleted has run once.
        compose.onNodeWithText("Pay").assertDoesNotExist()
        assertEquals(1, completions)
        // A new round hands the button a new onCompleted lambda while the state stays
        // CompletedState. The count staying at 1 shows that the completion is not run again for
        // the new lambda.
        round.value = 1
        compose.waitForIdle()
        assertEquals(1, completions)
    }

    @Test
    fun reducedMotionShowsTheCheckmarkAtOnce() {
        // Sets the system animator duration scale to 0, the reduced motion setting, before the
        // button is composed.
        Settings.Global.putFloat(ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver,
            "animator_duration_scale", 0f)
        // With the clock stepped by hand, the completion has to happen within the frames stepped
        // below rather than over an animation's running time.
        compose.mainClock.autoAdvance = false
        val round = mutableStateOf(0)
        compose.setContent {
            val r = round.value
            MaterialTheme { labeledButton("Pay", false, true, state = CompletedState, onCompleted = { completions++; lastRound = r }) {} }
        }
        compose.mainClock.advanceTimeByFrame()
        round.value = 1
        compose.waitForIdle()
        compose.mainClock.advanceTimeByFrame()
        // Two frames and a recomposition with a new lambda still give exactly one completion.
        assertEquals(1, completions)
    }

    @Test
    fun topBarInfoButtonClicksOnlyWhenEnabled() {
        val enabled = mutableStateOf(true)
        compose.setContent { MaterialTheme { paymentButton(enabled.value) { clicks++ } } }
        // The top bar button has no text, so it is found by its click action.
        compose.onNode(hasClickAction()).performClick()
        enabled.value = false
        compose.onNode(hasClickAction()).performClick()
        assertEquals(1, clicks)
    }
}
