package saved

import inject.Binding
import inject.Source

/** Serves the saved state handle its binding holds; the id picks which saved value it is for. */
class SavedStateFactory(@JvmField val handle: Binding, @JvmField val id: Int) : Source {
    /**
     * Same handle for every id; id doesn't change what is returned.
     */
    override fun get(): Any? = handle.get()
}
