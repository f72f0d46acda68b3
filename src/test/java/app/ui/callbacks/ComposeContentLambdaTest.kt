/*
 * Renders ComposeContentLambda three times: twice as a text line with a blanking flag, and once as
 * a field backed by a FormFieldState. The text is hidden when the flag is true. The field shows
 * the state's value yet is not enabled.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeContentLambdaTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun textIsBlankedByTheFlagAndTheFieldShowsTheStateDisabled() {
        // A proxy answers only valueFlow and isEditable; every other FormFieldState method returns
        // null.
        val state = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FormFieldState::class.java)) { _, method, _ ->
            when (method.name) {
                "valueFlow" -> MutableStateFlow("4242")
                "isEditable" -> true
                else -> null
            }
        }
        compose.setContent {
            Column {
                ComposeContentLambda("Hello", false).invoke(currentComposer, 0)
                // A true flag blanks the text, so "Hidden" must not appear.
                ComposeContentLambda("Hidden", true).invoke(currentComposer, 0)
                // The field shows "4242" from valueFlow but is not enabled even though isEditable
                // answers true.
                ComposeContentLambda(2, state, false).invoke(currentComposer, 0)
            }
        }
        compose.onNodeWithText("Hello").assertExists()
        compose.onNodeWithText("Hidden").assertDoesNotExist()
        compose.onNodeWithText("4242").assertIsNotEnabled()
    }
}
