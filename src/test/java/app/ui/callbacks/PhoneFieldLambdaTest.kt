/*
 * Drives the phone number field composables with PhoneNumberController. The first test types into
 * the field tagged "PhoneNumberTextField" and checks that the text and focus state reach the
 * controller. It then sends the IME action and checks that focus moves to the next focusable box
 * and the controller loses focus. The second test checks that OutlinedFieldLambda draws the
 * leading content it is handed.
 */
package app.ui.callbacks

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneFieldLambdaTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun typedNumberReachesTheControllerAndNextMovesOn() {
        // The label resource resolves to "OK", which the test finds in the unmerged tree.
        val controller = PhoneNumberController(android.R.string.ok, "555 0100")
        // ImeAction is a value class over an Int, so its hashCode is that Int. The raw value for
        // Next is passed this way.
        val next = ImeAction.Next.hashCode()
        compose.setContent {
            Column {
                PhoneFieldLambda(true, controller, Modifier, null, true, false, FocusRequester(), null, next, 0, 0)
                    .invoke(currentComposer, 0)
                // Focusable box placed after the field as the target of the Next action.
                Box(Modifier.size(10.dp).testTag("after").focusable())
            }
        }
        // The label sits inside the text field's merged semantics, so it is only found in the
        // unmerged tree.
        compose.onNodeWithText("OK", useUnmergedTree = true).assertExists()
        // Text input also focuses the field, which the controller records as hasFocus.
        compose.onNodeWithTag("PhoneNumberTextField").performTextInput("5550100")
        // Reads controller state only after the input has been processed.
        compose.runOnIdle {
            assertEquals("5550100", controller.fieldValue.value)
            assertEquals(true, controller.hasFocus.value)
        }
        // Next moves focus on to "after", and the controller's hasFocus turns false.
        compose.onNodeWithTag("PhoneNumberTextField").performImeAction()
        compose.onNodeWithTag("after").assertIsFocused()
        compose.runOnIdle { assertEquals(false, controller.hasFocus.value) }
    }

    @Test
    fun outlinedFieldShowsItsLeadingContent() {
        val controller = PhoneNumberController(android.R.string.ok, "")
        val countryCode: @Composable () -> Unit = { Text("+1") }
        @Suppress("UNCHECKED_CAST")
        val content = countryCode as Function2<Any?, Any?, Any?>
        compose.setContent {
            OutlinedFieldLambda(controller, Modifier, content, true, false, FocusRequester(), 6, 0, 0)
                .invoke(currentComposer, 0)
        }
        // The "+1" text is merged into the field, so it is looked up in the unmerged tree.
        compose.onNodeWithText("+1", useUnmergedTree = true).assertExists()
    }
}
