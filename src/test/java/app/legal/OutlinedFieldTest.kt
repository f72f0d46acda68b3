/*
 * Renders OutlinedFieldContent under Robolectric with hand-built slot lambdas and checks what it
 * draws, which content colours it hands to its slots and what it reports when the user types. Each
 * slot writes LocalContentColor.current into a shared array while it composes, so the colour
 * assertion reads what the field provided to that slot.
 */
package app.legal

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.dp
import app.theme.LightAppColors
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OutlinedFieldTest {

    @get:Rule
    val rule = createComposeRule()

    /**
     * Wraps content in a ComposableLambda under the given key and returns a plain two-argument
     * function that can go where an untyped slot is expected; the first argument must be a
     * Composer and the second the Int change flags, or the casts throw.
     */
    private fun slot(key: Int, content: @Composable () -> Unit): Function2<Any?, Any?, Any?> {
        val lambda = composableLambdaInstance(key, true, content)
        return { c: Any?, ch: Any? -> lambda.invoke(c as Composer, ch as Int) }
    }

    @Test
    fun themedOutlinedFieldShowsItsLabelAndReportsTyping() {
        val typed = mutableListOf<Any?>()
        // Index 0 receives the label's colour and index 1 the trailing icon's; a slot that never
        // composes leaves null in its place.
        val seen = arrayOfNulls<Color>(2)
        rule.setContent {
            OutlinedFieldContent(Modifier, 1f, RoundedCornerShape(6.dp), "", { it: Any? -> typed += it; Unit }, true,
                slot(1) { seen[0] = LocalContentColor.current; Text("Card number") }, slot(2) { Text("1234") },
                slot(3) { seen[1] = LocalContentColor.current; Text("i") }, false,
                KeyboardOptions.Default, KeyboardActions.Default).invoke(currentComposer, 0)
        }
        rule.onNodeWithText("Card number").assertExists()
        rule.onNodeWithText("i").assertExists()
        // The unfocused label takes the theme's error role, the trailing icon its muted role.
        assertEquals(listOf(LightAppColors.error, LightAppColors.muted), seen.toList())
        // The field starts empty and there is one text-editable node, so this single input event
        // should report exactly "4242", once.
        rule.onNode(hasSetTextAction()).performTextInput("4242")
        rule.waitForIdle()
        assertEquals(listOf("4242"), typed)
    }
}
