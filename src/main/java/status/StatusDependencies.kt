package status

import inject.Binding

/** The bindings the status and result screens' view models are made from, by position. */
class StatusDependencies(vararg bindings: Binding) {
    /**
     * Fixed at construction; consumers pick bindings by their index.
     */
    @JvmField
    val bindings: List<Binding> = bindings.toList()
}
