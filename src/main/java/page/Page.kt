package page

import inject.Binding

/** The bindings a page screen's view model is made from, by position. */
class Page(vararg bindings: Binding) {
    /**
     * Copied from the varargs; later array changes don't reach it.
     */
    @JvmField
    val bindings: List<Binding> = bindings.toList()
}
