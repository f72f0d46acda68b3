package tuples

import inject.Binding

/** The bindings a prompt-style screen's view model is made from, by position. */
class DependencyTuple(vararg bindings: Binding) {
    /**
     * Fixed at construction; the view model picks bindings by index.
     */
    @JvmField
    val bindings: List<Binding> = bindings.toList()
}
