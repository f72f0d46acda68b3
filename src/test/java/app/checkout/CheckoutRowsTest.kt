/*
 * Renders checkout row composables and ActionRunner and checks how they handle input and clicks.
 * NameField is a small text controller whose value lives in a StateFlow. The toggle test shows a
 * toggle item's checked state flipping and typed text reaching the controller. The form test calls
 * ActionRunner as a function to push values into a FormController and to tell a field binding
 * whether its value stayed the same. The remaining tests render the checkout state, saved method
 * rows, a wallet menu and a detail sheet close button, and check which callbacks run.
 */
package app.checkout

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.hasClickAction
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalFocusManager
import app.input.InputController
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.ui.callbacks.Dispatcher
import app.ui.callbacks.FieldBinding
import app.ui.callbacks.FormController
import app.viewmodel.SavedMethodItem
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
        // Starts with a non-empty value that is marked valid.
        val entry = MutableStateFlow(FormFieldEntry("Ann", true))
        override fun error() = MutableStateFlow(null)
        override fun formFieldValue() = entry
        // Each raw change replaces the entry, valid only when non-empty; onValueChange takes the
        // same path.
        override fun onRawValueChange(rawValue: String) { entry.value = FormFieldEntry(rawValue, rawValue.isNotEmpty()) }
        override fun onValueChange(value: String) = onRawValueChange(value)
        override fun visibleError() = MutableStateFlow(null)
        // ComposeUI draws nothing, so the text the test types into is drawn by ComposableSetter
        // from formFieldValue.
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
        // Typed text goes in at the cursor, which is at the start, so the stored value becomes the
        // typed text followed by the old value.
        compose.onNodeWithText("Ann").performTextInput("e ")
        // runOnIdle reads the state only after the click and the input have been processed.
        compose.runOnIdle {
            assertEquals(true, save.checked)
            assertEquals("e Ann", name.entry.value.value)
        }
    }

    @Test
    fun formTakesTheCodeAndEntriesAndTellsTheFieldIfUnchanged() {
        val form = FormController()
        val name = FieldIdentifier("name")
        val sent = mutableListOf<String>()
        // The binding starts from a map holding the code and the field's current value.
        val runner = ActionRunner(form, FieldBinding(name) { sent += it }, mapOf(FieldIdentifier.Code to "123", name to "Ann"))
        // The same code and the same value make the binding get "true".
        runner.invoke("123", listOf(name to FormFieldEntry("Ann", true)))
        // A null code keeps the stored code, while a new value replaces the old one and makes the
        // binding get "false".
        runner.invoke(null, listOf(name to FormFieldEntry("Bob", true)))
        assertEquals(mapOf(FieldIdentifier.Code to "123", name to "Bob"), form.fieldValues)
        assertEquals(listOf("true", "false"), sent)
    }

    @Test
    fun runnerShowsTheCheckoutStateAndSavedMethodRows() {
        val clicks = mutableListOf<String>()
        val card = SavedMethodItem(app.model.PaymentMethod("pm_1", null), "Visa 4242", false)
        compose.setContent {
            Column {
                // Continue runs the second lambda, recording "go"; the cancel lambda is never
                // clicked here.
                ActionRunner(CheckoutScreenState("Pay", "Total 5"), { clicks += "cancel" }, { clicks += "go" }, 0, 0).invoke(currentComposer, 0)
                // In the saved card row, clicking the label selects and the Edit button edits.
                ActionRunner(card, { clicks += "edit" }, { clicks += "select" }, 0, 23).invoke(currentComposer, 0)
            }
        }
        compose.onNodeWithText("Total 5").assertExists()
        compose.onNodeWithText("Continue").performClick()
        compose.onNodeWithText("Visa 4242").performClick()
        compose.onNodeWithText("Edit").performClick()
        assertEquals(listOf("go", "select", "edit"), clicks)
    }

    @Test
    fun contentLambdaShowsTheSavedRowAndTheWalletMenu() {
        val calls = mutableListOf<Any?>()
        val card = model.PaymentMethod("pm_1", null)
        compose.setContent {
            Column {
                // invoke takes a leading null before the composer; clicking the saved row hands
                // the card to the second lambda and leaves the edit lambda unused.
                ComposeLambda(RowDisplayData("Visa 4242"), { calls += "edit" }, { p: Any? -> calls += p }, card, 0).invoke(null, currentComposer, 0)
                // Clicking Remove in the wallet menu runs dismiss first, then the second action,
                // never the first.
                ComposeLambda(walletstate.WalletState("ann@example.com"), { calls += "dismiss" }, { _: Any? -> calls += "first" },
                    { _: Any? -> calls += "second" }, 6).invoke(null, currentComposer, 0)
            }
        }
        compose.onNodeWithText("Visa 4242").performClick()
        compose.onNodeWithText("Remove").performClick()
        assertEquals(listOf<Any?>(card, "dismiss", "second"), calls)
    }

    @Test
    fun detailSheetCloseButtonClosesThroughTheRunner() {
        var closed = false
        compose.setContent {
            // Built during composition because it needs the focus manager of the current
            // composition.
            val input = InputController(null, LocalFocusManager.current)
            ActionRunner(rememberCoroutineScope(), input, { closed = true }, 0, 9).invoke(currentComposer, 0)
        }
        // The close button is the only clickable node, and the flag it sets is read back in
        // runOnIdle.
        compose.onNode(hasClickAction()).performClick()
        compose.runOnIdle { assertEquals(true, closed) }
    }
}
