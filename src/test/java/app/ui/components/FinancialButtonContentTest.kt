/*
 * Renders three FinancialButtonContent lambdas in one column and checks their text. A null label
 * falls back to the plain resource text, a name is placed into the Continue with text, and the
 * variant built with 2 shows the text as given.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FinancialButtonContentTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun labelFallsBackToResourceWhenNullAndRowShowsGivenText() {
        compose.setContent {
            Column {
                // The composable lambda is invoked directly with the current composer and a
                // changed mask of 0. Its first argument is null.
                FinancialButtonContent(null, 0).invoke(null, currentComposer, 0)
                FinancialButtonContent("Bank", 0).invoke(null, currentComposer, 0)
                FinancialButtonContent("Savings", 2).invoke(null, currentComposer, 0)
            }
        }
        compose.onNodeWithText("Continue").assertIsDisplayed()
        compose.onNodeWithText("Continue with Bank").assertIsDisplayed()
        compose.onNodeWithText("Savings").assertIsDisplayed()
    }
}
