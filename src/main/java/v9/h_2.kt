// A legal-terms block, drawn with the composer real Compose passes in:
// the text, then each of its links.
package v9

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lambda.draw

object h_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun c(modifier: Modifier, text: String, links: List<String>, composer: Composer, changed: Int) = draw(composer) {
        // Text comes first, then one line per link in list order; an empty list shows the text
        // alone.
        Column(modifier) {
            Text(text)
            links.forEach { Text(it) }
        }
    }
}
