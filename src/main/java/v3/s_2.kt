// A clickable text of the screens, drawn with the composer real Compose
// passes in; a click hands the clicked character's offset to onClick.
package v3

import W9.s_2
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import app.lambda.draw

object s_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "DEPRECATION")
    @JvmStatic
    fun b(
        text: s_2, onClick: Function1<*, *>, style: TextStyle, modifier: Any?, overflow: Any?, maxLines: Int,
        flags: Int, composer: Composer, changed: Int, defaults: Int
    ) = draw(composer) {
        // Only the text, style and onClick reach ClickableText; onClick must take an Int offset,
        // or the cast fails on click.
        ClickableText(AnnotatedString(text.a.toString()), style = style, onClick = onClick as (Int) -> Unit)
    }
}
