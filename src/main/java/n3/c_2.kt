// Pieces of the verification and account screens, drawn with the
// composer real Compose passes in: c the line naming where a code was sent, j a remote image,
// b an icon beside its label.
package n3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.lambda.draw
import ic.u_2

object c_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun c(destination: String, composer: Composer, changed: Int) = draw(composer) { Text(destination) }

    /** The image at [url] as [loader] loads it (full size); a plain shape holds its place until then, or if none loads. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun j(
        url: String, loader: u_2, contentDescription: String?, modifier: Modifier, a: Any?, b: Any?, c: Any?, d: Any?,
        e: Boolean, f: Any?, g: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = draw(composer) {
        // Keyed on url and loader: a change cancels the old load and starts a new one, and the
        // previous image stays until then.
        val image by produceState<ImageBitmap?>(null, url, loader) {
            // A failed load gives null, so the placeholder stays.
            value = loader.load(url, Int.MAX_VALUE, Int.MAX_VALUE).getOrNull()?.asImageBitmap()
        }
        // Until an image arrives, the gray fill takes its place at the size the modifier gives.
        Image(image?.let { BitmapPainter(it) } ?: ColorPainter(Color.LightGray), contentDescription, modifier)
    }

    /** The icon (a plain shape, as no art is known) and the label beside it, each only when asked for. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, showIcon: Boolean, showLabel: Boolean) =
        draw(composer) {
            // A null modifier falls back to the empty Modifier.
            Row(modifier ?: Modifier) {
                if (showIcon) Image(ColorPainter(Color.Gray), null, Modifier.size(16.dp))
                if (showLabel) Text(stringResource(R.string.icon_label))
            }
        }
}
