/*
 * Drives the text field composables end to end: the tests compose them with real slot content,
 * then check what shows, what is announced for accessibility and how typing, focus and clicks flow
 * back. slot() wraps content into the tracked lambda form the composables take as arguments, and
 * replay() invokes the composable object with the current composer. Focus is driven from outside
 * through a MutableInteractionSource shared with the field, so the same source both triggers and
 * carries the state change.
 */
package app.compose

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import material.FieldColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextFieldStackTest {

    @get:Rule
    val rule = createComposeRule()

    @Suppress("UNCHECKED_CAST")
    private fun slot(key: Int, content: @Composable () -> Unit) = composableLambdaInstance(key, true, content) as Function2<Any?, Any?, Any?>

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun replay(lambda: Any) = (lambda as (Composer, Int) -> Any?)(currentComposer, 0)

    @Test
    fun replayedFieldShowsLabelAndIconReportsTypingAndAnnouncesItsError() {
        val typed = mutableListOf<String>()
        rule.setContent {
            // The three slots carry the label, the placeholder and the "@" content, and the string
            // after them is the error message the field announces.
            replay(ToolbarComposable(TextFieldValue(""), { v: TextFieldValue -> typed += v.text }, Modifier.fillMaxWidth(),
                true, TextStyle.Default, slot(1) { Text("Email") }, slot(2) { Text("you@example.com") }, slot(3) { Text("@") },
                true, "Enter an email", VisualTransformation.None, KeyboardOptions.Default, KeyboardActions.Default,
                true, 1, 1, MutableInteractionSource(), RoundedCornerShape(4.dp), FieldColors(TextFieldDefaults.textFieldColors()), 0))
        }
        rule.onNodeWithText("Email").assertExists()
        rule.onNodeWithText("@").assertExists()
        // With a label, the placeholder shows only once the field has focus.
        rule.onNodeWithText("you@example.com").assertDoesNotExist()
        // The error message is exposed through the Error semantics property rather than as visible
        // text, so it is matched by value.
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Error, "Enter an email")).assertExists()
        // Typing goes through the node with a set-text action. The callback receives a
        // TextFieldValue and the test keeps only its text, so one input yields exactly one entry.
        rule.onNode(hasSetTextAction()).performTextInput("a@b.c")
        rule.waitForIdle()
        assertEquals(listOf("a@b.c"), typed)
    }

    @Test
    fun focusBringsThePlaceholderAndLabelRisesAboveTheText() {
        val source = MutableInteractionSource()
        rule.setContent {
            // The first argument is the text value, empty here, while slot 4 supplies what is
            // drawn as the input; the label and placeholder come from slots 5 and 6.
            replay(FieldComposable("", slot(4) { Text("typed") }, VisualTransformation.None, slot(5) { Text("Name") },
                slot(6) { Text("Ada Lovelace") }, null, true, true, false, source, PaddingValues(16.dp),
                RoundedCornerShape(4.dp), FieldColors(TextFieldDefaults.textFieldColors()), 0))
        }
        // Measured before focus, so the raised position can be compared with the resting one.
        val resting = rule.onNodeWithText("Name").getUnclippedBoundsInRoot().top
        rule.onNodeWithText("Ada Lovelace").assertDoesNotExist()
        // tryEmit on a MutableInteractionSource delivers the focus interaction without a
        // coroutine; waiting for idle then lets the field recompose into its focused layout.
        source.tryEmit(FocusInteraction.Focus())
        rule.waitForIdle()
        rule.onNodeWithText("Ada Lovelace").assertExists()
        val raised = rule.onNodeWithText("Name").getUnclippedBoundsInRoot().top
        // The label must end above both its resting spot and the typed text, so it sits over the
        // input.
        assertTrue(raised < resting)
        assertTrue(raised < rule.onNodeWithText("typed").getUnclippedBoundsInRoot().top)
    }

    @Test
    fun replayedIconActionClicksAndStyledTextShows() {
        var clicks = 0
        rule.setContent {
            Column {
                // Given a click callback and a drawable id, DelegatingComposable shows a clickable
                // icon that the tag lets the test find. The callback returns Unit explicitly to
                // match the function type the class expects.
                replay(DelegatingComposable(Color.Red.value.toLong(), { clicks++; Unit }, Modifier.testTag("icon"),
                    app.R.drawable.ic_info, 0, 1))
                // The overload taking a text style and a slot shows the slot's content instead.
                replay(DelegatingComposable(Color.Red.value.toLong(), TextStyle.Default, slot(7) { Text("Styled") }, 0, 0, 0))
            }
        }
        rule.onNodeWithText("Styled").assertExists()
        rule.onNodeWithTag("icon").performClick()
        rule.waitForIdle()
        // One click reaches the callback exactly once.
        assertEquals(1, clicks)
    }
}
