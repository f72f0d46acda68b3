package providers

import inject.Binding
import inject.Source

/** Serves a value composed from four bindings, led by the first; the id picks the variant. */
class CompositeProvider(@JvmField val first: Binding, @JvmField val second: Binding, @JvmField val third: Binding, @JvmField val fourth: Binding, @JvmField val id: Int) : Source {
    /**
     * Without an id, the variant is 0.
     */
    constructor(first: Binding, second: Binding, third: Binding, fourth: Binding) : this(first, second, third, fourth, 0)

    /**
     * Reads only the first binding, whatever id is.
     */
    override fun get(): Any? = first.get()
}
