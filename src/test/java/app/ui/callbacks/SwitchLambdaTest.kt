/*
 * Checks that SwitchLambda holds back its content, or its spinner, until a set wait has passed on
 * the test clock. Content waits 500ms and the spinner waits 300ms. The clock is stepped by hand in
 * 200ms steps.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchLambdaTest {
    @get:Rule
    val compose = createComposeRule()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun contentAndSpinnerShowOnlyAfterTheirWait() {
        val content: @Composable () -> Unit = { Text("Loaded") }
        // With auto-advance off, time moves only through advanceTimeBy, so each wait can be
        // checked before and after it ends.
        compose.mainClock.autoAdvance = false
        compose.setContent {
            Column {
                // Content overload: shows the wrapped text after 500ms.
                SwitchLambda(content as Function2<Composer, Int, Unit>, 500L, 0, 0).invoke(currentComposer, 0)
                // Spinner overload: tagged modifier, shown after 300ms.
                SwitchLambda(Modifier.testTag("spinner"), 300L, 0, 1).invoke(currentComposer, 0)
            }
        }
        compose.mainClock.advanceTimeBy(200)
        compose.onNodeWithTag("spinner").assertDoesNotExist()
        // At 400ms the spinner's 300ms wait is over but the content's 500ms wait is not.
        compose.mainClock.advanceTimeBy(200)
        compose.onNodeWithTag("spinner").assertExists()
        compose.onNodeWithText("Loaded").assertDoesNotExist()
        // At 600ms the content appears.
        compose.mainClock.advanceTimeBy(200)
        compose.onNodeWithText("Loaded").assertExists()
    }
}
