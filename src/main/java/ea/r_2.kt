package ea

import android.content.Context
import androidx.lifecycle.SavedStateHandle

/** A source built over the context. */
class r_2(@JvmField val context: Context)

/** A state holder kept in the saved state handle. */
class x_2(@JvmField val handle: SavedStateHandle)

/** A helper built over the context. */
class E_2(@JvmField val context: Context)
