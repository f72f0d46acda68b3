package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap

/** The image screens' shared pieces: the thumbnail side and the fitted image. */
internal object PlatformViewRegistry {
    /** The side of a thumbnail, in pixels. */
    const val dimension = 96

    @Composable
    fun ImageContent(image: ImageBitmap) = ImageComposable.render(image)
}
