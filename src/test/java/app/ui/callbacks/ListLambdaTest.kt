/*
 * Checks that ListLambda lays out every IconButtonParams in a single row, by measuring the row's
 * total width.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListLambdaTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun restartShowsEveryItemInOneRow() {
        // Three entries with the same drawable resource and a different description each.
        val items = List(3) { IconButtonParams(0x7f07015a, false, "brand $it", 0) }
        compose.setContent {
            // The tagged Box wraps just the list, so its width is the row's width.
            Box(Modifier.testTag("list")) { ListLambda(items, true, 0, 0).invoke(currentComposer, 0) }
        }
        // Three 24dp icons with 4dp between them.
        compose.onNodeWithTag("list").assertWidthIsEqualTo(80.dp)
    }
}
