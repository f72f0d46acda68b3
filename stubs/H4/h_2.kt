// Stands for Compose ui's alpha modifier under its compiled name.
package H4

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object h_2 {
    /** alpha(alpha). */
    @JvmStatic
    fun i(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
