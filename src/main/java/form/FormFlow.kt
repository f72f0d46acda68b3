package form

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** A form screen: its title and the lines it asks for. */
data class FormFlow(val title: String, val fields: List<String>)

/** The end of a form screen once its request is done. */
object FormFooter {
    /**
     * The text is fixed, so every form ends with the same line.
     */
    val content: @Composable LazyItemScope.() -> Unit = { Text("All details saved") }
}
