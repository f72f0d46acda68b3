/*
 * Renders the checkout composable classes directly in a compose test and checks what they show and
 * which callbacks clicks reach. Each class is built with its arguments, and its invoke is called
 * with the current composer inside setContent, so several variants sit in one Column and are found
 * by their text. One class draws different content depending on its arguments, as the three
 * ComposableRoute calls show with Continue, Cancel and Done. Callbacks append to a list that each
 * test compares in order against its clicks. Values held in mutableStateOf are changed between
 * actions to force recomposition.
 */
package app.checkout

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextInput
import app.bank.BankAccount
import app.bankform.FormState
import app.data.DataItem
import app.data.DataSource
import app.layout.GroupModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.dp
import app.viewmodel.ContentState
import app.connections.ConnectionsState
import app.viewmodel.ListState
import app.config.ConfigState
import app.connections.ConnectionStep
import app.outcome.OutcomeDetails
import app.paymentsettings.PaymentSettings
import app.viewmodel.CardStyle
import dordevik.parcel.Route
import app.ui.ItemOptions
import app.ui.callbacks.Category
import app.ui.callbacks.SelectionHandler
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.viewmodel.Entry
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckoutComposablesTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun actionButtonsCallTheirCallback() {
        val clicks = mutableListOf<Any?>()
        val entry = Entry("pm_1", "Card")
        // Records whatever value the button passes and returns Unit so it fits a function type
        // that returns a value.
        val onEntry = { it: Any? -> clicks += it; Unit }
        compose.setContent {
            Column {
                // Both DeferredInvoke variants hand the same entry to onEntry, so Continue and
                // Cancel each record the entry; the third variant calls a plain lambda that
                // records "done".
                ComposableRoute(DeferredInvoke(onEntry, entry, 0), 0, 0).invoke(currentComposer, 0)
                ComposableRoute(DeferredInvoke(onEntry, entry, 1), 0, 1).invoke(currentComposer, 0)
                ComposableRoute({ clicks += "done"; Unit }, 0, 2).invoke(currentComposer, 0)
            }
        }
        compose.onNodeWithText("Continue").performClick()
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithText("Done").performClick()
        assertEquals(listOf<Any?>(entry, entry, "done"), clicks)
    }

    @Test
    fun entryListSelectsOrRemovesAndFieldsReportChanges() {
        val calls = mutableListOf<Any?>()
        val card = Entry("pm_1", "Card")
        val bank = Entry("pm_2", "Bank")
        // Kept in mutableStateOf so that setting it recomposes the entry list.
        var editing by mutableStateOf(false)
        compose.setContent {
            Column {
                ComposableForm(
                    listOf(card, bank), card, ActionHandler { calls += "action" to it }, BooleanSource { true },
                    editing, { calls += "add"; Unit }, { it: Any? -> calls += "select" to it; Unit },
                    { it: Any? -> calls += "remove" to it; Unit }, ItemOptions(true), Modifier, 0,
                ).invoke(currentComposer, 0)
                ComposableForm(
                    true, "4242", null, { it: Any? -> calls += "number" to it; Unit },
                    "12/30", null, { _: Any? -> Unit }, "123", null, { _: Any? -> Unit }, 0,
                ).invoke(currentComposer, 0)
            }
        }
        // While not editing, clicking an entry selects it.
        compose.onNodeWithText("Bank").performClick()
        compose.onNodeWithText("Add new").performClick()
        // The first More button belongs to the first entry, so the action callback gets the card.
        compose.onAllNodesWithText("More")[0].performClick()
        editing = true
        // While editing, clicking an entry records nothing; removal goes through the second Remove
        // button, which belongs to the bank entry.
        compose.onNodeWithText("Bank").performClick()
        compose.onAllNodesWithText("Remove")[1].performClick()
        // Typed text goes in at the cursor, which sits at the start, so the number callback
        // receives "14242".
        compose.onNodeWithText("4242").performTextInput("1")
        assertEquals(
            listOf<Any?>("select" to bank, "add", "action" to card, "remove" to bank, "number" to "14242"),
            calls,
        )
    }

    @Test
    fun sectionsShowTheirModelsAndReportToggles() {
        val calls = mutableListOf<Any?>()
        val handler = SelectionHandler { calls += it }
        compose.setContent {
            Column {
                // The first section shows Cancel but no Continue here, so only "cancel" can be
                // recorded from it.
                ComposableDispatcher(DataSource("Manual entry"), false, { calls += "go"; Unit },
                    { calls += "cancel"; Unit }, 0).invoke(currentComposer, 0)
                // The note passed after false is not shown.
                ComposableDispatcher("Terms", "Read them", false, "Hidden note", 0).invoke(currentComposer, 0)
                // A data item is drawn as its label, a colon and its value, for example "Bank:
                // Test Bank".
                ComposableDispatcher(true, DataItem("Bank", "Test Bank"), DataItem("Account", "6789"), Modifier, 0, 1)
                    .invoke(currentComposer, 0)
                ComposableDispatcher(true, GroupModel("Speed", listOf("Instant", "Standard"), "Instant"), handler, Modifier, 0, 2)
                    .invoke(currentComposer, 0)
                ComposableDispatcher(false, Category("Wallets", listOf("Wallet A")), setOf<String>(), handler, 0, 4)
                    .invoke(currentComposer, 0)
                // The bank account is shown as its name, four dots and its last four digits.
                ComposableDispatcher(BankAccount("Test Bank", "6789"), FormState("Jane", "jane@example.com"), Modifier, true, 0)
                    .invoke(currentComposer, 0)
            }
        }
        compose.onNodeWithText("Read them").assertExists()
        compose.onNodeWithText("Hidden note").assertDoesNotExist()
        compose.onNodeWithText("Bank: Test Bank").assertExists()
        compose.onNodeWithText("Test Bank •••• 6789").assertExists()
        compose.onNodeWithText("Continue").assertDoesNotExist()
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithText("Standard").performClick()
        // Clicking the wallet row records nothing, so the list ends with the selected speed
        // "Standard".
        compose.onNodeWithText("Wallet A").performClick()
        assertEquals(listOf<Any?>("cancel", "Standard"), calls)
    }

    @Test
    fun contentPanelShowsItsContentWhenExpanded() {
        var clicks = 0
        var expanded by mutableStateOf(false)
        val body: @Composable () -> Unit = { Text("Panel body") }
        // Wraps the plain composable body so it can be passed in as the panel's content; the 1 is
        // its key and true marks it tracked.
        val content = composableLambdaInstance(1, true, body)
        compose.setContent {
            ComposableInvoker(true, expanded, PaddingValues(8.dp), Arrangement.Top, { clicks++; Unit },
                Modifier, ContentState("Details"), content, 0).invoke(currentComposer, 0)
        }
        // Collapsed, the body is absent; clicking the title only runs the click lambda and does
        // not expand the panel, so the test sets expanded itself.
        compose.onNodeWithText("Panel body").assertDoesNotExist()
        compose.onNodeWithText("Details").performClick()
        expanded = true
        compose.onNodeWithText("Panel body").assertExists()
        assertEquals(1, clicks)
    }

    @Test
    fun routerShowsItemsDialogAndAccounts() {
        val calls = mutableListOf<Any?>()
        val header: @Composable () -> Unit = { Text("Header") }
        val itemContent = { item: Any?, _: Any?, _: Any? -> calls += "row" to item; Unit }
        compose.setContent {
            Column {
                // The list variant calls itemContent for row "a" while composing, so "row" is
                // recorded before any click.
                ComposableRouter(true, PaddingValues(0.dp), Arrangement.Top, itemContent, Modifier,
                    ListState(listOf("a")), composableLambdaInstance(2, true, header), 0).invoke(currentComposer, 0)
                // "Checking" is outside the selected set and records select, "Savings" is inside
                // it and records deselect, and Continue records connect.
                ComposableRouter(ConnectionsState("Test Bank", listOf("Checking", "Savings"), setOf("Savings")),
                    { Unit }, { Unit }, { it: Any? -> calls += "select" to it; Unit },
                    { it: Any? -> calls += "deselect" to it; Unit }, { calls += "connect"; Unit }, false, 0)
                    .invoke(currentComposer, 0)
                // In the dialog variant the confirm label "Leave" runs the first action and "Stay"
                // runs the second.
                ComposableRouter("Leave?", "Your details are kept.", "Leave", "Stay", true,
                    { calls += "leave"; Unit }, { calls += "stay"; Unit }, 0).invoke(currentComposer, 0)
            }
        }
        compose.onNodeWithText("Leave").performClick()
        compose.onNodeWithText("Header").assertExists()
        compose.onNodeWithText("Checking").performClick()
        compose.onNodeWithText("Savings").performClick()
        compose.onNodeWithText("Continue").performClick()
        assertEquals(listOf<Any?>("row" to "a", "leave", "select" to "Checking", "deselect" to "Savings", "connect"), calls)
    }

    @Test
    fun binderShowsCardStepAndSummary() {
        val calls = mutableListOf<Any?>()
        compose.setContent {
            Column {
                // The trailing lambda runs during composition, which is why "trailing" comes
                // before the card click.
                ComposableBinder(Entry("pm_1", "Card"), true, true, Modifier, CardStyle(2f), { calls += "card"; Unit },
                    { _: Any?, _: Any?, _: Any? -> calls += "trailing"; Unit }, 0).invoke(currentComposer, 0)
                // Clicking the step title passes its Route, which is recorded as the route value
                // itself.
                ComposableBinder(false, true, Route("consent"), ConnectionStep("Link your bank", "Takes a minute"),
                    { Unit }, { calls += "cancel"; Unit }, { it: Any? -> calls += it; Unit }, 0, 1)
                    .invoke(currentComposer, 0)
                // The summary shows the amount joined with the currency code, and the order label
                // passed with it is not shown.
                ComposableBinder(false, OutcomeDetails("10.00", "Order 7"), ConfigState("Shop"), true,
                    { calls += "pay"; Unit }, Modifier, PaymentSettings("USD"), 0).invoke(currentComposer, 0)
            }
        }
        compose.onNodeWithText("Card").performClick()
        compose.onNodeWithText("Link your bank").performClick()
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithText("10.00 USD").assertExists()
        compose.onNodeWithText("Order 7").assertDoesNotExist()
        compose.onNodeWithText("Continue").performClick()
        // Route("consent") compares equal to the recorded route, so the route type has value
        // equality.
        assertEquals(listOf<Any?>("trailing", "card", Route("consent"), "cancel", "pay"), calls)
    }
}
