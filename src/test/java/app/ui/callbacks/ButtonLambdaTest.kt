/*
 * Checks that a ButtonLambda click passes the opposite of its selected flag to onClick.
 */
package app.ui.callbacks

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ButtonLambdaTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun clickHandsOnTheOppositeOfSelected() {
        val clicks = mutableListOf<Boolean>()
        val onClick: (Boolean) -> Unit = { clicks += it }
        compose.setContent {
            // The button is found by the content description "save button", and true is passed in
            // the selected position.
            ButtonLambda(Modifier, "Save", true, "save button", true, onClick, 0, 0).invoke(currentComposer, 0)
        }
        compose.onNodeWithContentDescription("save button").performClick()
        // Selected was true, so one click reports false.
        assertEquals(listOf(false), clicks)
    }
}
