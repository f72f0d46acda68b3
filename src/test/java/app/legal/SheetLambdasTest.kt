/*
 * Composes sheet pieces directly under Robolectric: a dismissible top bar, a choice label, a
 * clickable row wrapping a body lambda, and a text field with a placeholder slot. Each piece is
 * invoked with the current composer, and the tests check the visible text and which callbacks run
 * on clicks and typing. The body and placeholder are built once, outside setContent, with
 * composableLambdaInstance under keys 1 and 2, then passed in as slot content.
 */
package app.legal

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.theme.Theme
import app.ui.LocalNavController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SheetLambdasTest {

    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun replayedTopBarBadgeAndButtonsDrawAndClick() {
        val calls = mutableListOf<String>()
        val row: @Composable () -> Unit = { Text("Bank row") }
        // Built outside setContent so the same lambda instance is reused on every recomposition;
        // the body only draws text and has no click of its own.
        val body = composableLambdaInstance(1, true, row)
        rule.setContent {
            // Supplies a NavController made from the test activity through LocalNavController,
            // around all three pieces.
            CompositionLocalProvider(LocalNavController provides NavController(rule.activity)) {
                Column {
                    DismissibleContent(true, true, Theme.DefaultTheme, mutableStateOf(0.dp), true,
                        { calls += "close"; Unit }, Modifier, 0).invoke(currentComposer, 0)
                    ChoiceContent(0, "Pay now", false, false).invoke(currentComposer, 0)
                    // The row records "row" when clicked; its body is the prebuilt lambda, so a
                    // click on the "Bank row" text reaches the row's handler.
                    DismissibleContent(true, false, true, { calls += "row"; Unit },
                        PaddingValues(8.dp), Modifier, body, 0).invoke(currentComposer, 0)
                }
            }
        }
        // hideLogo is true, so only the test badge stands beside the close button.
        rule.onNodeWithText("Test").assertExists()
        rule.onNodeWithText("Pay now").assertExists()
        rule.onNodeWithText("Bank row").performClick()
        // The bar's close button is the first clickable node.
        rule.onAllNodes(hasClickAction())[0].performClick()
        rule.waitForIdle()
        // The order follows the clicks: the row is clicked before the close button.
        assertEquals(listOf("row", "close"), calls)
    }

    @Test
    fun replayedInputFieldShowsPlaceholderAndReportsTyping() {
        val typed = mutableListOf<Any?>()
        val hint: @Composable () -> Unit = { Text("Email") }
        val hintLambda = composableLambdaInstance(2, true, hint)
        rule.setContent {
            // From an empty value the placeholder slot is what shows; one input event then reports
            // the whole typed string once.
            TextFieldContent("", true, Modifier, { it: Any? -> typed += it; Unit }, false, KeyboardOptions.Default,
                KeyboardActions.Default, { c: Any?, ch: Any? -> hintLambda.invoke(c as Composer, ch as Int) }, VisualTransformation.None,
                null, null, 0, 0, 0).invoke(currentComposer, 0)
        }
        rule.onNodeWithText("Email").assertExists()
        rule.onNode(hasSetTextAction()).performTextInput("a@b.c")
        rule.waitForIdle()
        assertEquals(listOf("a@b.c"), typed)
    }
}
