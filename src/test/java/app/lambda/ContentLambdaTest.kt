package app.lambda

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentLambdaTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun accountStatusShowsRetrievingUntilAccountsArriveThenTheirSelectionText() {
        val accounts = mutableStateOf<q9.d_2?>(null)
        compose.setContent { ContentLambda(accounts.value, 12).invoke(Unit, currentComposer, 0) }
        compose.onNodeWithText("Retrieving accounts").assertExists()
        accounts.value = q9.d_2(q9.d_2.Selection.MULTIPLE)
        compose.onNodeWithText("Select accounts").assertExists()
        compose.onNodeWithText("Retrieving accounts").assertDoesNotExist()
    }

    @Test
    fun toggleRowFlipsItsState() {
        val checked = S.a0_2(false)
        compose.setContent { ContentLambda(checked, 7).invoke(checked.value as Boolean, currentComposer, 0) }
        compose.onNode(isToggleable()).assertIsOff().performClick()
        assertTrue(checked.value as Boolean)
        compose.onNode(isToggleable()).assertIsOn()
    }
}
