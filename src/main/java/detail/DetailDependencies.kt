package detail

import inject.Binding

/** The bindings the detail and overview screens' view models are made from, by position. */
class DetailDependencies(vararg bindings: Binding) {
    /**
     * The bindings are copied into a list, so later changes to the passed array do not show here.
     */
    @JvmField
    val bindings: List<Binding> = bindings.toList()
}
