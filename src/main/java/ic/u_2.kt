package ic

import android.content.Context
import app.ui2.BitmapImageLoader
import app.ui2.ImageLoader

/** The image loader (reading and decoding a url's image), with the number of images it keeps in memory. */
class u_2(@JvmField val context: Context, @JvmField val cacheSize: Int) : ImageLoader by BitmapImageLoader()
