package ui

import inject.Binding
import inject.Source

/** The bindings a UI step is made from, by position; as a source it hands on the first one's value. */
class UiDependencies(vararg bindings: Binding) : Source {
    @JvmField
    val bindings: List<Binding> = bindings.toList()

    /**
     * Hands on only the first binding; an empty list throws on get.
     */
    override fun get(): Any? = bindings[0].get()
}

/** Serves the UI's value from its first binding; the id picks the variant. */
class UiFactory(@JvmField val bindings: List<Binding>, @JvmField val id: Int) : Source {
    /**
     * Nine bindings in order; a is the one served.
     */
    constructor(a: Binding, b: Binding, c: Binding, d: Binding, e: Binding, f: Binding, g: Binding, h: Binding, i: Binding, id: Int) :
        this(listOf(a, b, c, d, e, f, g, h, i), id)

    /**
     * Without an id, the factory takes variant 0.
     */
    constructor(a: Binding, b: Binding, c: Binding, d: Binding, e: Binding, f: Binding, g: Binding, h: Binding, i: Binding) :
        this(listOf(a, b, c, d, e, f, g, h, i), 0)

    override fun get(): Any? = bindings[0].get()
}
