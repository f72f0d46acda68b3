/*
 * Renders a two-row SelectableList under Robolectric and checks three things: the rows reflect the
 * ids already selected in the Theme, a click flips a row between off and on, and each clicked
 * entry reaches the callback in click order while the selected id set is updated to match.
 */
package app.lambda

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.core.Theme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LazyItemContentTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun rowsShowTheSelectionAndAClickTogglesItAndReportsTheEntry() {
        val first = ListEntry(EntryDetails("a1", "Checking"))
        val second = ListEntry(EntryDetails("a2", "Savings"))
        // Seeding the selection with "a2" makes Savings start on and Checking off. After one click
        // on each row, the set should hold only "a1".
        val viewModel = Theme(setOf("a2"))
        val selected = mutableListOf<Any?>()
        compose.setContent { SelectableList(listOf(first, second), viewModel) { selected += it } }
        compose.onNodeWithText("Checking").assertIsOff()
        compose.onNodeWithText("Savings").assertIsOn()
        compose.onNodeWithText("Checking").performClick()
        compose.onNodeWithText("Checking").assertIsOn()
        compose.onNodeWithText("Savings").performClick()
        compose.onNodeWithText("Savings").assertIsOff()
        assertEquals(listOf<Any?>(first, second), selected)
        assertEquals(setOf("a1"), viewModel.state.value.selectedIds)
    }
}
