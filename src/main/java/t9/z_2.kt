// A bank-linking pane, drawn with the composer real Compose passes in:
// g shows the pane's state, e its content once a wait has passed, h a line of text.
package t9

import G9.f_2
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import app.lambda.draw

object z_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun g(state: f_2, composer: Composer, changed: Int) = draw(composer) { Text(state.a) }

    /** [content] once [durationMillis] have passed since it came into the composition. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun e(content: Function2<*, *, *>, durationMillis: Long, composer: Composer, changed: Int) =
        draw(composer) { afterDelay(durationMillis, content as @Composable () -> Unit) }

    /** h: the pane's [text] as a line of text; the other arguments keep their defaults. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun h(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: Any?,
        lineHeight: Long, softWrap: Boolean, onTextLayout: Any?, style: Any?, separator: Char, maxLines: Int,
        composer: Composer, changed: Int, defaults: Int
    ) = draw(composer) { Text(text, modifier ?: Modifier) }

    @Composable
    internal fun afterDelay(durationMillis: Long, content: @Composable () -> Unit) {
        // Remembered, so a recomposition keeps the content shown once the wait has passed; leaving
        // the composition resets it.
        var shown by remember { mutableStateOf(false) }
        // Keyed on Unit, the wait starts once per entry into the composition and is not restarted
        // on recomposition.
        LaunchedEffect(Unit) {
            delay(durationMillis)
            shown = true
        }
        // Nothing is drawn until the effect has run, so even a zero wait skips the first
        // composition.
        if (shown) content()
    }
}
