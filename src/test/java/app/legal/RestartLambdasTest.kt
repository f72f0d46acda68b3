/*
 * Drives PagedContent and the three DeferredContent overloads directly, invoking each returned
 * composable with the current composer and a zero change mask. The tests check only what reaches
 * the screen and which callbacks fire: the paged list shows one entry of the ScreenState under its
 * mapped label, and each DeferredContent variant, chosen by its argument types, draws its own
 * control. A shared list records callback order, so one assertion covers all the clicks.
 */
package app.legal

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextStyle
import app.ui.callbacks.Y_2
import items.Item
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
            // With these trailing numbers only the middle item is drawn; the map swaps its text
            // "b" for "Savings", while the click still hands back the raw item.
            PagedContent(state, { it: Any? -> clicked += it; Unit }, TextStyle.Default, Modifier,
                mapOf("b" to "Savings"), 1, 1, 0, 0).invoke(currentComposer, 0)
        }
        rule.onNodeWithText("Accounts").assertExists()
        rule.onNodeWithText("a").assertDoesNotExist()
        rule.onNodeWithText("c").assertDoesNotExist()
        rule.onNodeWithText("Savings").performClick()
        assertEquals(listOf("b"), clicked)
    }

    @Test
    fun deferredContentRunsTheComposableOfItsKind() {
        val calls = mutableListOf<String>()
        val focus = FocusRequester()
        var focused = false
        rule.setContent {
            Column {
                // This bare field is the focus target for the error variant below; onFocusChanged
                // copies its focus state into the local flag read at the end.
                BasicTextField("", {}, Modifier.focusRequester(focus).onFocusChanged { focused = it.isFocused })
                DeferredContent(true, "Change", { calls += "change"; Unit }, Modifier, "Change account", 0)
                    .invoke(currentComposer, 0)
                // The hold callback is never triggered here, so "hold" must stay out of the
                // recorded calls.
                DeferredContent(Item("1", "Checking"), true, Modifier, { it: Any? -> calls += "pick " + (it as Item).id; Unit },
                    { it: Any? -> calls += "hold"; Unit }, 0).invoke(currentComposer, 0)
                // Takes an exception instead of a message string, and its message is the text
                // looked for on screen; it gets the same requester that is attached to the field
                // above.
                DeferredContent(focus, Y_2("code"), true, IllegalStateException("Wrong code"), Modifier, 0)
                    .invoke(currentComposer, 0)
            }
        }
        rule.onNodeWithText("Change").performClick()
        rule.onNodeWithText("Checking").performClick()
        rule.onNodeWithText("Wrong code").assertExists()
        // The error sends focus back to the code field.
        rule.runOnIdle { assertTrue(focused) }
        assertEquals(listOf("change", "pick 1"), calls)
    }
}
