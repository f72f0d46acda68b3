// Compose UI's draw modifiers under their compiled name: i is Modifier.alpha.
package H4

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object h_2 {
    @JvmStatic
    fun i(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
