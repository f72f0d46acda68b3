/*
 * Renders two DispatchLambda overloads in one column. The list overload draws each Item and passes
 * the clicked one to its fourth argument. The text overload, given a title, body, detail and
 * footer, draws a banner whose footer is visible.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui.payment.Item
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun gridKindHandsOnTheClickedItemAndUnlistedKindsShowTheBanner() {
        val card = Item("card", "Card")
        val bank = Item("bank", "Bank account")
        val picked = mutableListOf<Item>()
        compose.setContent {
            Column {
                // List overload: card is passed first and both items are listed; only the fourth
                // lambda records clicks.
                DispatchLambda(card, listOf(card, bank), {}, { i: Item -> picked += i }, {}, 0).invoke(currentComposer, 0)
                // Text overload with 0 and 9 as its trailing numbers; the test checks only that
                // "Footer" appears.
                DispatchLambda("Heads up", "Body", "Detail", "Footer", Modifier, 0, 9).invoke(currentComposer, 0)
            }
        }
        compose.onNodeWithText("Bank account").performClick()
        compose.onNodeWithText("Footer").assertExists()
        // Clicking "Bank account" hands on the bank item itself, not the card passed in front.
        assertEquals(listOf(bank), picked)
    }
}
