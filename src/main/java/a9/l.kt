package a9

import android.content.Context

/** A store built over the context. */
class l(@JvmField val context: Context)
