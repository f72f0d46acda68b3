// Pieces of the verification and account screens under their compiled name, drawn with the
// composer real Compose passes in: c the line naming where a code was sent, j a remote image's place.
package n3

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import app.lambda.draw
import ic.u_2

object c_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun c(destination: String, composer: Composer, changed: Int) = draw(composer) { Text(destination) }

    /** The image at [url] as [loader] loads it; a plain shape holds its place, since no image loads here. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun j(
        url: String, loader: u_2, contentDescription: String?, modifier: Modifier, a: Any?, b: Any?, c: Any?, d: Any?,
        e: Boolean, f: Any?, g: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = draw(composer) { Image(ColorPainter(Color.LightGray), contentDescription, modifier) }
}
