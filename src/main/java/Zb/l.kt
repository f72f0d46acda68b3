// Text styles of the screens: j_2 the style tokens (e a label's), l.g a
// token's style, with the composer real Compose passes in.
package Zb

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

enum class j_2 { e }

object l {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun g(token: j_2, composer: Composer): TextStyle {
        val body: @Composable () -> TextStyle = { MaterialTheme.typography.caption }
        // Runs the composable body with the caller's composer, so the caption comes from the theme
        // in effect there; every token gives the caption.
        return (body as (Composer, Int) -> TextStyle).invoke(composer, 0)
    }
}
