package params

import inject.Binding

/** The bindings the review screen's view model is made from, by position. */
class ScreenParams(vararg bindings: Binding) {
    /**
     * Copied from the varargs; later array changes don't reach it.
     */
    @JvmField
    val bindings: List<Binding> = bindings.toList()
}
