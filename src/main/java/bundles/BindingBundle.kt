package bundles

import inject.Binding

/** The bindings the notice screen's view model is made from, by position; the id picks the variant. */
class BindingBundle(first: Binding, second: Binding, third: Binding, fourth: Binding, fifth: Binding, @JvmField val id: Int) {
    /**
     * The order first to fifth is the position the view model reads them by.
     */
    @JvmField
    val bindings: List<Binding> = listOf(first, second, third, fourth, fifth)
}
