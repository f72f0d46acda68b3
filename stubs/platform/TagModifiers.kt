// Stand-in for Compose ui's Modifier.testTag under an invented name.
package platform

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object TagModifiers {
    fun withTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
