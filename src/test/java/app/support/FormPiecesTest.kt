/*
 * Compose UI tests, run on Robolectric, for the form pieces. The mandate checkbox row is driven
 * through its controller's checked and error state and through its enabled flag. An outlined text
 * field shows masked input. Middle-ellipsis text must shorten a line that overflows and leave a
 * short one whole.
 */
package app.support

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import forms.BacsMandateController
import forms.FieldError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class FormPiecesTest {

    @get:Rule
    val rule = createComposeRule()

    @Test
    fun mandateRowTogglesTheControllerAndShowsItsError() {
        val controller = BacsMandateController(app.R.string.app_name)
        rule.setContent { BacsMandateCheckboxElement(Modifier, controller, true) }
        rule.onNodeWithText("Payments").assertExists()
        // Clicking the tagged row flips the controller's isChecked, and the row exposes that state
        // to accessibility as Checked.
        rule.onNodeWithTag("BACS_MANDATE_CHECKBOX").performClick()
        assertTrue(controller.isChecked.value)
        rule.onNodeWithTag("BACS_MANDATE_CHECKBOX", useUnmergedTree = true).assertExists()
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.StateDescription, "Checked")).assertExists()
        // Writing the controller's error state is enough on its own to show the error text.
        controller.error.value = FieldError(app.R.string.verification_error_invalid)
        rule.onNodeWithText("This code is not valid. Try again.").assertExists()
    }

    @Test
    fun disabledMandateRowIgnoresClicks() {
        val controller = BacsMandateController(app.R.string.app_name)
        rule.setContent { BacsMandateCheckboxElement(Modifier, controller, false) }
        // With enabled false the click changes nothing, and the state reads Not checked.
        rule.onNodeWithTag("BACS_MANDATE_CHECKBOX").performClick()
        assertFalse(controller.isChecked.value)
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.StateDescription, "Not checked")).assertExists()
    }

    @Test
    fun outlinedFieldPassesTextOn() {
        rule.setContent {
            var value by remember { mutableStateOf("") }
            // Typed text reaches value only through onValueChange, which writes it back, and
            // isError stays false because three characters is not more than 3.
            OutlinedFormTextField(
                value = value,
                isError = value.length > 3,
                modifier = Modifier,
                onValueChange = { value = it },
                keyboardOptions = KeyboardOptions.Default,
                label = { Text("Name") },
                visualTransformation = PasswordVisualTransformation(),
            )
        }
        rule.onNode(hasSetTextAction()).performTextInput("Ada")
        // The password transformation masks each of the three typed characters as a bullet in the
        // text the node exposes.
        rule.onNode(hasSetTextAction()).assert(hasText("•••"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun middleOfAnOverflowingLineIsEllipsized() {
        val layouts = mutableListOf<Boolean>()
        rule.setContent {
            MiddleEllipsisText(
                "account-0123456789-0123456789-0123456789-0123456789-end",
                modifier = Modifier.width(120.dp),
                onTextLayout = { layouts += it.hasVisualOverflow },
            )
        }
        val shown = rule.onNode(hasText("...", substring = true)).fetchSemanticsNode()
            .config[SemanticsProperties.Text].single().text
        assertTrue(shown, shown.startsWith("acc") && shown.endsWith("end"))
        // The first layout, of the full text, overflows, and the next one, of the shortened text,
        // fits.
        assertEquals(listOf(true, false), layouts.take(2))
    }

    @Test
    fun shortTextIsShownWhole() {
        // Text that fits in 300dp is shown unchanged, with no ellipsis.
        rule.setContent { MiddleEllipsisText("short", modifier = Modifier.width(300.dp)) }
        rule.onNodeWithText("short").assertExists()
    }
}
