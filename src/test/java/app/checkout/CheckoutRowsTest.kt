package app.checkout

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.ui.callbacks.Dispatcher
import app.ui.callbacks.FieldIdentifier
import app.ui.callbacks.FormFieldEntry
import app.ui.callbacks.ItemState
import app.ui.callbacks.SectionFieldElement
import app.ui.callbacks.SimpleTextFieldController
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckoutRowsTest {
    @get:Rule
    val compose = createComposeRule()

    /** A text field's controller as the dispatcher view reads it. */
    private class NameField : SimpleTextFieldController, Dispatcher {
        val entry = MutableStateFlow(FormFieldEntry("Ann", true))
        override fun error() = MutableStateFlow(null)
        override fun formFieldValue() = entry
        override fun onRawValueChange(rawValue: String) { entry.value = FormFieldEntry(rawValue, rawValue.isNotEmpty()) }
        override fun visibleError() = MutableStateFlow(null)
        @Composable
        override fun ComposeUI(enabled: Boolean, field: SectionFieldElement, modifier: Modifier, hiddenIdentifiers: Set<FieldIdentifier>,
                               lastTextFieldIdentifier: FieldIdentifier?, nextFocusDirection: Int, previousFocusDirection: Int) = Unit
    }

    @Test
    fun toggleRowsAndDispatcherFieldTakeInput() {
        val save = ToggleItem("Save for later")
        val default = ItemState("Make default")
        val name = NameField()
        compose.setContent {
            Column {
                ComposableSetter(save, true, Modifier, 0, 0, 0).invoke(currentComposer, 0)
                ComposableSetter(default, true, Modifier, 0, 0, 1).invoke(currentComposer, 0)
                ComposableSetter(true, name, 7, Modifier, 0).invoke(currentComposer, 0)
            }
        }
        compose.onNodeWithText("Save for later").performClick()
        compose.onNodeWithText("Ann").performTextInput("e ")
        compose.runOnIdle {
            assertEquals(true, save.checked)
            assertEquals("e Ann", name.entry.value.value)
        }
    }
}
