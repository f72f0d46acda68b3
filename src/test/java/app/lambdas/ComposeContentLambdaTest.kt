/*
 * Checks two forms of ComposeContentLambda, both driven through real Compose machinery. As a
 * subcompose measure block, it hands BoxWithConstraints-style content the constraints of the
 * current measure pass. As a scroll step inside a ScrollState scroll scope, it scrolls by the
 * difference between the new value and the one kept in a shared holder.
 */
package app.lambdas

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeContentLambdaTest {
    @get:Rule
    val rule = createComposeRule()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun boxWithConstraintsContentSeesTheMeasurePassConstraints() {
        // The content: a three-argument lambda taking the scope, the composer and flags.
        val content = { scope: Any?, composer: Composer, _: Int ->
            val text: @Composable () -> Unit = { BasicText("max ${(scope as BoxWithConstraintsScope).maxWidth}") }
            (text as (Composer, Int) -> Unit)(composer, 0)
        }
        // Measures every child with the incoming constraints and takes their full size, so the
        // 120dp size modifier becomes the maxWidth that the content reads.
        val placeAll = MeasurePolicy { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints) }
            layout(constraints.maxWidth, constraints.maxHeight) { placeables.forEach { it.place(0, 0) } }
        }
        val measure = ComposeContentLambda(5, placeAll, a0.b_2(-1, content, true))
        rule.setContent {
            // The cast lets the lambda object serve as SubcomposeLayout's measure block. The
            // rendered text should then show the 120dp bound.
            SubcomposeLayout(Modifier.size(120.dp), measure as SubcomposeMeasureScope.(Constraints) -> MeasureResult)
        }
        rule.onNodeWithText("max 120.0.dp").assertExists()
    }

    @Test
    fun animationStepScrollsByTheChangeSinceThePreviousValue() {
        val state = ScrollState(0)
        val previous = kotlin.jvm.internal.t_2()
        runBlocking {
            state.scroll {
                // The two steps end at scroll value 50 with 50 stored in previous.a, which means
                // each step moved by the change since the last value: 30, then 50 - 30 = 20.
                ComposeContentLambda(3, previous, this).invoke(30f, 0f)
                ComposeContentLambda(3, previous, this).invoke(50f, 0f)
            }
        }
        assertEquals(50, state.value)
        assertEquals(50f, previous.a)
    }
}
