/*
 * Checks that the shared ComposableConstants.CONTENT_LAMBDA draws an 8dp by 8dp icon.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IconButtonLambdaTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun sharedContentLambdaShowsTheIconAtEightDp() {
        compose.setContent {
            // The tagged Box wraps only the content, so its size is the content's size.
            Box(Modifier.testTag("icon")) { ComposableConstants.CONTENT_LAMBDA.invoke(currentComposer, 0) }
        }
        compose.onNodeWithTag("icon").assertWidthIsEqualTo(8.dp).assertHeightIsEqualTo(8.dp)
    }
}
