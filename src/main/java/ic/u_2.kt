package ic

import android.content.Context

/** The image loader, with the number of images it keeps in memory. */
class u_2(@JvmField val context: Context, @JvmField val cacheSize: Int)
