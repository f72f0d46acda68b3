/*
 * Lays out PaymentMethodsLayout in a 332dp wide box and checks the item widths. Items that fit
 * share the 300dp row evenly. Items that do not fit narrow so that only part of a later item
 * shows. A click on an item passes it to the last lambda, which records it in chosen.
 */
package app.ui.payment

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import config.PaymentConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import selection.SelectionState

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class PaymentMethodsLayoutTest {
    @get:Rule
    val compose = createComposeRule()

    private val chosen = mutableListOf<Any>()

    private fun show(items: List<Any>) = compose.setContent {
        // 332dp less 16dp padding each side leaves 300dp for the items.
        BoxWithConstraints(Modifier.width(332.dp)) {
            // The first item is preselected. The final lambda receives each clicked item.
            PaymentMethodsLayout(items, rememberLazyListState(), true, 1, PaymentConfig(), SelectionState(items[0])) {
                chosen += it
            }
        }
    }

    @Test
    fun itemsSplitTheRowEvenlyWhenAllFit() {
        show(listOf("card", "bank"))
        // Two items of 146dp use 292 of the 300dp, leaving 8dp between them.
        compose.onNodeWithTag("PaymentMethod0").assertWidthIsEqualTo(146.dp)
        compose.onNodeWithTag("PaymentMethod1").assertWidthIsEqualTo(146.dp)
        compose.onNodeWithText("bank").performClick()
        assertEquals(listOf<Any>("bank"), chosen)
    }

    @Test
    fun aPartOfTheNextItemShowsWhenTheyDoNotFit() {
        show(listOf("card", "bank", "wallet", "link"))
        // Four items at 116.8dp span 467.2dp, so two show in full and only part of the third fits
        // the row. The row then carries its scrolling test tag.
        compose.onNodeWithTag("PaymentMethod0").assertWidthIsEqualTo(116.8.dp)
        compose.onNodeWithTag("PaymentMethodsUITestTag").assertExists()
    }
}
