package graph

import inject.Binding

/** The bindings a graph-style screen's view model is made from, by position. */
class GraphDependencies(vararg bindings: Binding) {
    /**
     * Copied into a list in the order passed, so the view model can read each binding by position.
     */
    @JvmField
    val bindings: List<Binding> = bindings.toList()
}
