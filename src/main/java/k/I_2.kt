package k

import android.app.Application

/** A value taken from the application; the id picks which. */
class I_2(@JvmField val application: Application, @JvmField val id: Int)
