package U9

import androidx.lifecycle.SavedStateHandle

/** State holders kept in the saved state handle, one per screen value. */
class b_2(@JvmField val handle: SavedStateHandle)

/**
 * Each holder keeps only the handle; values stored through it survive process death.
 */
class v_2(@JvmField val handle: SavedStateHandle)

class O(@JvmField val handle: SavedStateHandle)

class P(@JvmField val handle: SavedStateHandle)

class S_2(@JvmField val handle: SavedStateHandle)
