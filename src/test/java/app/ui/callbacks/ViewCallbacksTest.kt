/*
 * Drives the ViewCallbacks factory under a Compose rule on Robolectric in three ways: the account
 * picker list and its click handler, focus forwarding to a text field controller, and a lifecycle
 * observer effect. The list variant gets a click lambda. That lambda builds a new click handler
 * for the clicked account and applies it to the view model's state at that moment. The assertions
 * therefore read the view model's state flow after the clicks.
 */
package app.ui.callbacks

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.lifecycle.LifecycleCallbacks
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.accountpicker.AccountPickerPayload
import app.accountpicker.AccountPickerState
import app.accountpicker.AccountPickerViewModel
import app.accountpicker.SelectionMode
import app.accountpicker.model.AccountListData
import app.accountpicker.model.PartnerAccount
import app.accountpicker.model.PartnerAccountsList
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screen.Success

@RunWith(RobolectricTestRunner::class)
class ViewCallbacksTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * The ids a1 and a2 are what the selected and submitted id sets are compared against.
     */
    private val accounts = listOf(PartnerAccount("a1", "Checking"), PartnerAccount("a2", "Savings"))

    private fun showPicker(viewModel: AccountPickerViewModel) {
        // The list passes the clicked account in as it. A new handler is built on each click and
        // run on the current state, so each toggle sees what earlier clicks left.
        val onClick: (Any?) -> Any? = { ViewCallbacks(8, viewModel, it)(viewModel.stateFlow.value) }
        @Suppress("UNCHECKED_CAST")
        val list = ViewCallbacks(9, AccountListData(PartnerAccountsList(accounts)), onClick) as LazyListScope.() -> Unit
        rule.setContent { LazyColumn(content = list) }
    }

    @Test
    fun accountClicksToggleOrReplaceTheChoiceAndAutoSubmit() {
        val multi = AccountPickerViewModel(AccountPickerState(Success(AccountPickerPayload(SelectionMode.Multiple, false))))
        showPicker(multi)
        // The header counts the accounts in the list data, here two.
        rule.onNodeWithText("2 accounts found").assertExists()
        rule.onNodeWithText("Checking").performClick()
        rule.onNodeWithText("Savings").performClick()
        rule.onNodeWithText("Checking").performClick()
        // Multiple mode toggles: Checking on, Savings on, Checking off, which leaves only a2. The
        // payload's flag is false here, and submittedIds stays null.
        rule.runOnIdle { assertEquals(setOf("a2"), multi.stateFlow.value.selectedIds) }
        assertEquals(null, multi.submittedIds.value)

        val single = AccountPickerViewModel(AccountPickerState(Success(AccountPickerPayload(SelectionMode.Single, true))))
        ViewCallbacks(8, single, accounts[0])(single.stateFlow.value)
        ViewCallbacks(8, single, accounts[1])(single.stateFlow.value)
        // Single mode replaces the choice, so a1 then a2 leaves a2. With the payload flag true,
        // that choice is also submitted.
        rule.runOnIdle { assertEquals(setOf("a2"), single.submittedIds.value) }

        // Before the payload loads a click changes nothing.
        val loading = AccountPickerViewModel()
        ViewCallbacks(8, loading, accounts[0])(loading.stateFlow.value)
        assertEquals(emptySet<String>(), loading.stateFlow.value.selectedIds)
    }

    @Test
    fun focusReachesTheControllerOnlyOnChangeAndLifecycleEffectsStopOnDispose() {
        val told = mutableListOf<Any>()
        val controller = object : TextFieldController {
            override fun onFocusChange(newHasFocus: Boolean) { told += newHasFocus }
        }
        // A stub FocusState whose focus flags follow on. isCaptured stays false because only focus
        // is read here.
        fun focus(on: Boolean) = object : FocusState {
            override val isFocused = on
            override val hasFocus = on
            override val isCaptured = false
        }
        val onFocus = ViewCallbacks(0, mutableStateOf(false), controller)
        // The mutable state holds the last focus seen and starts false. The sequence false, true,
        // true, false holds one repeat, one change, one repeat and one change, so the controller
        // hears only true and then false.
        listOf(false, true, true, false).forEach { onFocus(focus(it)) }
        assertEquals(listOf<Any>(true, false), told)

        told.clear()
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        // Starting at CREATED means the observer added by the effect is replayed ON_CREATE when it
        // registers.
        owner.lifecycle.currentState = Lifecycle.State.CREATED
        // Running the effect in a DisposableEffectScope adds the observer and returns the result
        // whose dispose removes it.
        val effect = ViewCallbacks(11, LifecycleCallbacks { told += it }, owner)(DisposableEffectScope()) as DisposableEffectResult
        owner.lifecycle.currentState = Lifecycle.State.STARTED
        effect.dispose()
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        // ON_START arrives while the observer is attached. ON_RESUME comes after dispose and is
        // missing.
        assertEquals(listOf<Any>(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START), told)
    }
}
