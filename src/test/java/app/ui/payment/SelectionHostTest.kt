/*
 * Starts MainActivity and checks its launcher screen. Continue stays disabled until a payment type
 * is picked, and both bank_account and card are offered.
 */
package app.ui.payment

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectionHostTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun launcherOffersEachSupportedTypeAndAChoiceEnablesTheButton() {
        compose.onNodeWithText("Continue").assertIsNotEnabled()
        // Types are listed by their codes, so the text clicked is the code itself.
        compose.onNodeWithText("bank_account").performClick()
        compose.onNodeWithText("Continue").assertIsEnabled()
        compose.onNodeWithText("card").assertExists()
    }
}
