package summary

import inject.Binding

/** The bindings the summary screen's view model is made from, by position. */
class SummaryDependencies(vararg bindings: Binding) {
    /**
     * Fixed at construction; the view model picks bindings by index.
     */
    @JvmField
    val bindings: List<Binding> = bindings.toList()
}
