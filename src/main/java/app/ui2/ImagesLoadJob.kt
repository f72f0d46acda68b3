package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** Loads [urls] in parallel and assigns the list to [state] once every
 * load has finished. */
internal suspend fun CoroutineScope.loadImages(
    urls: List<String>,
    loader: ImageLoader,
    thumbPx: Int,
    placeholder: ImageBitmap,
    state: MutableState<List<ImageBitmap>>,
) {
    // Every load starts before any is awaited; a failed load yields the placeholder, so awaitAll
    // gets one image per url, in url order.
    val jobs = urls.map { url -> async { fetchImage(loader, url, thumbPx, placeholder) } }
    state.value = jobs.awaitAll()
}
