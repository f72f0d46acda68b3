/*
 * Draws an ImageBitmap over all the available space, scaled to fit without cropping, centred, and
 * with no content description.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale

internal object ImageComposable {
    @Composable
    fun render(
        image: ImageBitmap,
    ) {
        // The painter is remembered per image, so recomposing with the same bitmap reuses it,
        // while a new bitmap gets a new painter.
        Image(
            painter = remember(image) { BitmapPainter(image) },
            contentDescription = null,
            contentScale = ContentScale.Fit,
            alignment = Alignment.Center,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
