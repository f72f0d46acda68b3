/*
 * Checks the small wrapper lambdas. ComposeContentLambda decorates a slot by id. ListItemLambda,
 * depending on its id, places measured children at offsets, calls each listener in a list, or
 * checks an index against a list.
 */
package app.lambda

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.test.assertLeftPositionInRootIsEqualTo
import androidx.compose.ui.test.assertTopPositionInRootIsEqualTo
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentWrappersTest {
    @get:Rule val rule = createComposeRule()

    /**
     * Wraps a BasicText in a tracked composable lambda keyed by the text's hash, so the two
     * wrappers get different keys.
     */
    private fun text(value: String) = composableLambdaInstance(value.hashCode(), true, @Composable { BasicText(value) })

    @Test
    fun boxesTagOrPadTheirContent() {
        // Id 4 wraps its content in a box tagged BottomSheetContentTestTag, and id 5 adds padding.
        val tagged = ComposeContentLambda(text("tagged"), 4)
        val padded = ComposeContentLambda(text("padded"), 5)
        rule.setContent {
            Row {
                tagged.invoke(null, currentComposer, 0)
                padded.invoke(null, currentComposer, 0)
            }
        }
        rule.onNode(hasText("tagged") and hasAnyAncestor(hasTestTag("BottomSheetContentTestTag"))).assertExists()
        // The tagged text stays at the top, while the padded text starts 16 dp down, so id 5 pads
        // the top edge by 16 dp.
        rule.onNodeWithText("tagged").assertTopPositionInRootIsEqualTo(0.dp)
        rule.onNodeWithText("padded").assertTopPositionInRootIsEqualTo(16.dp)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun placesEachPairAtItsOffset() {
        rule.setContent {
            Layout({ BasicText("first"); BasicText("second") }) { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints) }
                val pairs = listOf(placeables[0] to IntOffset(0, 0), placeables[1] to IntOffset(30, 40))
                // Id 1 serves as the placement block and places each placeable at its paired pixel
                // offset.
                layout(200, 200, placementBlock = ListItemLambda(1, pairs) as Placeable.PlacementScope.() -> Unit)
            }
        }
        // The offsets are in pixels, so they are converted with the rule's density before
        // comparing with dp positions.
        val (x, y) = with(rule.density) { 30.toDp() to 40.toDp() }
        rule.onNodeWithText("second").assertLeftPositionInRootIsEqualTo(x).assertTopPositionInRootIsEqualTo(y)
        rule.onNodeWithText("first").assertLeftPositionInRootIsEqualTo(0.dp)
    }

    @Test
    fun listsFanOutToEachListenerOrCheckTheIndex() {
        val seen = mutableListOf<Any?>()
        // Id 2 passes the argument to each listener in list order.
        ListItemLambda(2, listOf({ v: Any? -> seen.add("a:$v") }, { v: Any? -> seen.add("b:$v") })).invoke(7)
        assertEquals(listOf("a:7", "b:7"), seen)

        // Id 0 with an index inside the list returns null.
        assertNull(ListItemLambda(0, listOf("only")).invoke(0))
        try {
            // Id 3 with index 1 on a one-element list throws IndexOutOfBoundsException, which the
            // empty catch accepts. Reaching the next line means no exception was thrown.
            ListItemLambda(3, listOf("only")).invoke(1)
            throw AssertionError("an index past the list must fail")
        } catch (expected: IndexOutOfBoundsException) {
        }
    }
}
