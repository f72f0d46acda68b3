/*
 * Lays out thirty lines of text in a 60dp box and gives the layout result and the semantics node
 * to a TextLayoutNavigator. It then checks page ranges returned as two-int arrays: i gives the
 * page running forward from an offset, and u gives the page ending at an offset. i returns null at
 * the text's end, u returns null at its start, and both return null for empty text.
 */
package app.lambdas

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextLayoutNavigatorTest {
    @get:Rule val rule = createComposeRule()

    @Test
    fun movesThroughTextOneViewportAtATime() {
        val text = (1..30).joinToString("\n") { "line $it" }
        var layout: TextLayoutResult? = null
        rule.setContent {
            BasicText(text, Modifier.height(60.dp).testTag("text"), onTextLayout = { layout = it })
        }
        // Waits for composition and layout so that onTextLayout has stored the result before it is
        // read.
        rule.waitForIdle()
        val result = layout!!
        val node = rule.onNodeWithTag("text").fetchSemanticsNode()
        // The node's height in root coordinates is the viewport height the test treats as one
        // page.
        val page = node.boundsInRoot.height
        val navigator = TextLayoutNavigator().apply {
            initialize(text)
            layoutResult = H0.x_2(result)
            this.node = F0.n_2(node)
        }

        // The first page runs up to the start of the line one viewport down.
        val firstPageEnd = result.getLineStart(result.getLineForVerticalPosition(page))
        assertArrayEquals(intArrayOf(0, firstPageEnd), navigator.i(0)!!.copyOf())
        assertNull(navigator.i(text.length))

        // Back from the end: the page ends at the text's end and starts on a line boundary.
        val back = navigator.u(text.length)!!.copyOf()
        assertEquals(text.length, back[1])
        assertEquals(back[0], result.getLineStart(result.getLineForOffset(back[0])))
        assertNull(navigator.u(0))

        // Re-initialising with empty text should leave no page in either direction.
        navigator.initialize("")
        assertNull(navigator.i(0))
        assertNull(navigator.u(0))
    }
}
