package wiring

import inject.Binding

/** The bindings the linking screen's view model is made from, set one by one. */
class BindingSet {
    /**
     * Each starts null; nothing here checks that all were set.
     */
    @JvmField var defaults: Binding? = null
    @JvmField var savedState: Binding? = null
    @JvmField var coordinator: Binding? = null
    @JvmField var manager: Binding? = null
    @JvmField var workflow: Binding? = null
    @JvmField var navigation: Binding? = null
    @JvmField var repository: Binding? = null
    @JvmField var common: Binding? = null
    @JvmField var tracker: Binding? = null
}
