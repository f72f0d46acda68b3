package adapters

import inject.Binding
import inject.Source

/** Serves the value of the binding it adapts; the id picks the variant. */
class AdapterFactory(@JvmField val adapted: Binding, @JvmField val manager: Binding, @JvmField val id: Int) : Source {
    /**
     * Returns the adapted binding's value, whatever the id.
     */
    override fun get(): Any? = adapted.get()
}
