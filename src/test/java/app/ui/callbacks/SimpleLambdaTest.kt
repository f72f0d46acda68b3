/*
 * Checks that SimpleLambda shows the icon label for one flag pair and not for the other, by
 * counting the label on screen.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SimpleLambdaTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun labelShowsOnlyWhenAskedFor() {
        var label = ""
        compose.setContent {
            // stringResource needs a composition, so the expected text is read inside setContent.
            label = stringResource(R.string.icon_label)
            Column {
                SimpleLambda(false, true).invoke(currentComposer, 0)
                SimpleLambda(false, true).invoke(currentComposer, 0)
                // Flags reversed: this instance draws no label.
                SimpleLambda(true, false).invoke(currentComposer, 0)
            }
        }
        // Only the two (false, true) instances show the label.
        compose.onAllNodesWithText(label).assertCountEquals(2)
    }
}
