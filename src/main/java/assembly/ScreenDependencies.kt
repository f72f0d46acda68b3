package assembly

import inject.Binding

/** The bindings a screen's view model is made from, by position. */
class ScreenDependencies(vararg bindings: Binding) {
    /**
     * Copied in argument order; the view model reads the bindings by position.
     */
    @JvmField
    val bindings: List<Binding> = bindings.toList()
}
