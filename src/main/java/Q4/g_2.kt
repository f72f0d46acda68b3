// An error text of the screens, drawn with the composer real Compose passes in.
package Q4

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lambda.draw

object g_2 {
    /**
     * The colour comes from MaterialTheme.colors.error, so it follows the theme in effect where
     * this is drawn.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun j(message: String, modifier: Modifier, style: Any?, composer: Composer, changed: Int) =
        draw(composer) { Text(message, modifier, color = MaterialTheme.colors.error) }
}
