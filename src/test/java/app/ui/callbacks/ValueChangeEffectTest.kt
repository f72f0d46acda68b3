/*
 * Checks that ValueChangeEffect moves focus to the next focusable node only when both of its
 * boolean states are true. A LaunchedEffect keyed on a counter reruns the effect on each bump.
 * Focus is checked on two tagged boxes.
 */
package app.ui.callbacks

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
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
class ValueChangeEffectTest {
    @get:Rule
    val compose = createComposeRule()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun focusMovesOnOnlyWhenBothStatesHold() {
        // Starts with focused true and enabled false, so the first run must leave focus where it
        // is.
        val focused = mutableStateOf(true)
        val enabled = mutableStateOf(false)
        val runs = mutableIntStateOf(0)
        val first = FocusRequester()
        compose.setContent {
            val focusManager = LocalFocusManager.current
            Column {
                Box(Modifier.size(10.dp).focusRequester(first).focusable().testTag("a"))
                Box(Modifier.size(10.dp).focusable().testTag("b"))
            }
            // Keyed on the counter, so each new value relaunches the effect; the 0 check skips the
            // first composition.
            LaunchedEffect(runs.intValue) {
                // Cast so the effect can be run directly in the LaunchedEffect scope.
                if (runs.intValue > 0) (ValueChangeEffect(focusManager, focused, enabled, null) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
        // Puts focus on "a" before any run of the effect.
        compose.runOnIdle { first.requestFocus() }
        runs.intValue = 1
        // enabled is still false, so focus stays on "a".
        compose.onNodeWithTag("a").assertIsFocused()
        enabled.value = true
        runs.intValue = 2
        // With both states true, the effect moves focus on to "b".
        compose.onNodeWithTag("b").assertIsFocused()
    }
}
