package app.ui2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads an image from a url, at least [width] x [height] where the image is that large. */
interface ImageLoader {
    suspend fun load(url: String, width: Int, height: Int): Result<Bitmap>
}

/** Reads the url's bytes off the main thread and decodes them, sampled down toward the size asked. */
class BitmapImageLoader : ImageLoader {
    /**
     * Runs on the IO dispatcher because the network read blocks.
     */
    override suspend fun load(url: String, width: Int, height: Int): Result<Bitmap> = withContext(Dispatchers.IO) {
        // Any failure, such as a network error or bytes that are not an image, comes back as a
        // failed Result instead of a throw.
        runCatching {
            val bytes = URL(url).openStream().use { it.readBytes() }
            // This pass reads only the size; no pixels are decoded.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            var sample = 1
            // Example: a 1000x800 image asked at 200x200 goes to sample 2 (500x400), then 4
            // (250x200). It stops there because 125 < 200.
            while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2
            val options = BitmapFactory.Options().apply { inSampleSize = sample }
            // decodeByteArray returns null for bytes it cannot decode.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options) ?: error("Not an image: $url")
        }
    }
}
