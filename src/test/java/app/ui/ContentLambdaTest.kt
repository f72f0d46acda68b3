/*
 * Renders two ContentLambda overloads side by side and checks them. The first, built from a
 * PaymentLaunchState and a skip callback, passes that same page to the callback when Skip is
 * clicked. The second, built from a Theme and a Route with these flags, draws no text for its
 * route.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.theme.Theme
import dordevik.parcel.Route
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentLambdaTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun sectionSkipsWithItsPageAndHiddenStepShowsNothing() {
        val page = PaymentLaunchState("Verify your account", emptyList())
        val skipped = mutableListOf<PaymentLaunchState>()
        compose.setContent {
            Column {
                // Page overload: the second argument receives the page when Skip is clicked.
                ContentLambda(page, { p: PaymentLaunchState -> skipped += p }, true, true, {}, {}).invoke(currentComposer, 0)
                // Route overload with a false last flag, which the test expects to show nothing
                // for "Consent".
                ContentLambda({}, {}, Theme.DefaultTheme, Route("Consent"), true, false).invoke(currentComposer, 0)
            }
        }
        compose.onNodeWithText("Skip").performClick()
        compose.onNodeWithText("Consent").assertDoesNotExist()
        // Exactly one skip, carrying the original page object.
        assertEquals(listOf(page), skipped)
    }
}
