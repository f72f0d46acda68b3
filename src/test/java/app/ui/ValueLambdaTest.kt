/*
 * Renders ValueLambda with a launch state and three callbacks, then checks the account line it
 * shows. It also checks that toggling the checkbox reports the new value and that Cancel calls the
 * close callback.
 */
package app.ui

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.theme.Theme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValueLambdaTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun replayedLayoutReportsTheCheckboxAndOffersTheWayBack() {
        val events = mutableListOf<Any>()
        // The second list supplies the account line expected on screen.
        val state = PaymentLaunchState("Pay by bank", listOf("Account •••• 6789"))
        compose.setContent {
            ValueLambda(true, state, true, Theme.DefaultTheme, true, { v: Boolean -> events += v }, { events += "edit" }, { events += "close" }, 0)
                .invoke(currentComposer, 0)
        }
        compose.onNodeWithText("Account •••• 6789").assertExists()
        // The checkbox callback receives the new checked value, true.
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("Cancel").performClick()
        // "edit" is absent because only the checkbox and Cancel are clicked.
        assertEquals(listOf<Any>(true, "close"), events)
    }
}
