// A button's row content, drawn with the composer real Compose passes in:
// e its label, f the busy mark shown while the button has no label.
package oa

import E.c0_2
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lambda.draw

object s_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun e(text: String, composer: Composer, changed: Int) = draw(composer) { Text(text) }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun f(scope: c0_2, composer: Composer, changed: Int) = draw(composer) {
        // align needs the row scope, hence with(scope); the mark is centred vertically in the row.
        with(scope) { CircularProgressIndicator(Modifier.size(16.dp).align(Alignment.CenterVertically), strokeWidth = 2.dp) }
    }
}
