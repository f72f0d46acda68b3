package list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** A list screen: its title and entries. */
data class ListFlow(val title: String, val entries: List<String>)

/** The end of a list screen once its request is done. */
object ListFooter {
    /**
     * The text is fixed, so every list ends with the same line.
     */
    val content: @Composable LazyItemScope.() -> Unit = { Text("All items loaded") }
}
