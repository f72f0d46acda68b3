package app.legal

import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextStyle
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screen.ScreenState

@RunWith(RobolectricTestRunner::class)
class RestartLambdasTest {

    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun pagedContentShowsOnePageOfTheStateAndHandsOnClicks() {
        val clicked = mutableListOf<Any?>()
        val state = ScreenState("Accounts", listOf("a", "b", "c"))
        rule.setContent {
            PagedContent(state, Gd.c_2 { clicked += it; sd.z_2.a }, TextStyle.Default, Modifier,
                mapOf("b" to "Savings"), 1, 1, 0, 0).invoke(currentComposer, 0)
        }
        rule.onNodeWithText("Accounts").assertExists()
        rule.onNodeWithText("a").assertDoesNotExist()
        rule.onNodeWithText("c").assertDoesNotExist()
        rule.onNodeWithText("Savings").performClick()
        assertEquals(listOf("b"), clicked)
    }
}
