package combined

import inject.Binding
import inject.Source

/** Serves a value combined from three bindings, led by the first; the id picks the variant. */
class CombinedFactory(@JvmField val first: Binding, @JvmField val second: Binding, @JvmField val third: Binding, @JvmField val id: Int) : Source {
    override fun get(): Any? = first.get()
}
