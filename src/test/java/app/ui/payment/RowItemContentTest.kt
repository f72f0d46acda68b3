/*
 * Renders two RowItemContent cards in a LazyRow with ListItemLambda supplying content types from
 * the same list. The test checks that the Card item is marked selected and Bank is not, and that
 * clicking Bank reports that item to the callback.
 */
package app.ui.payment

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import coil.ImageLoader
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RowItemContentTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun rowCardsShowSelectionAndReportTheClickedItem() {
        val items = listOf(Item("card", "Card"), Item("bank", "Bank"))
        var picked: Item? = null
        // A Coil ImageLoader on the application context, passed through to the cards.
        val loader = ImageLoader(ApplicationProvider.getApplicationContext())
        compose.setContent {
            LazyRow {
                // The count 2 matches the list size. Card being the selected one matches the 0
                // passed here.
                items(2, contentType = ListItemLambda(items), itemContent = RowItemContent(items, 0, Color.Red, 90f, loader, true) { picked = it })
            }
        }
        compose.onNodeWithText("Card").assertIsSelected()
        compose.onNodeWithText("Bank").assertIsNotSelected().performClick()
        assertEquals(items[1], picked)
    }
}
