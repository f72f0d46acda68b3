package state

import data.DataModule

/** Serves a state value from its source: 5 the data module's work context; others hand on the source's value (or the module itself). */
class StateFactory(@JvmField val source: Any, @JvmField val id: Int) : sc.d_2 {
    override fun get(): Any? = when {
        // Id 5 assumes the source is a DataModule; any other source fails this cast.
        id == 5 -> (source as DataModule).workContext
        source is inject.Binding -> source.get()
        else -> source
    }
}
