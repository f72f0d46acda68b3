/*
 * Checks that CompletionCoroutine, run as a LaunchedEffect body, moves focus to the node tied to
 * the FocusRequester it was given. A small focusable box with a tag is the target, and focus is
 * checked after composition settles.
 */
package app.ui.callbacks

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompletionCoroutineTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun fieldGetsFocusOnceTheEffectHasRun() {
        compose.setContent {
            // Remembered so that recomposition keeps the same requester the effect was built with.
            val requester = remember { FocusRequester() }
            // The box needs a size to be laid out and must be focusable. focusRequester comes
            // before focusable so the request reaches this box's focus node.
            Box(Modifier.size(10.dp).testTag("field").focusRequester(requester).focusable())
            @Suppress("UNCHECKED_CAST")
            val effect = CompletionCoroutine(requester, null) as suspend CoroutineScope.() -> Unit
            // Keyed on Unit, so the effect starts once, after the first composition.
            LaunchedEffect(Unit, effect)
        }
        compose.onNodeWithTag("field").assertIsFocused()
    }
}
