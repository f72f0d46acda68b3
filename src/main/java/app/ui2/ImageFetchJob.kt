package app.ui2

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** Loads one image at [thumbPx] x [thumbPx]; falls back to [placeholder]
 * when loading fails. */
internal suspend fun fetchImage(
    loader: ImageLoader,
    url: String,
    thumbPx: Int,
    placeholder: ImageBitmap,
): ImageBitmap =
    loader.load(url, thumbPx, thumbPx).getOrNull()?.asImageBitmap() ?: placeholder
