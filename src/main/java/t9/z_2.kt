// A bank-linking pane under its compiled name, drawn with the composer real Compose passes in:
// g shows the pane's state.
package t9

import G9.f_2
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.lambda.draw

object z_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun g(state: f_2, composer: Composer, changed: Int) = draw(composer) { Text(state.a) }
}
