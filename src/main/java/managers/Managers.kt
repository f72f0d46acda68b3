package managers

import app.intent.IntentHandler
import app.reporting.Request
import inject.Binding
import inject.Source

/** Serves a coordinator's value from its first binding; the id picks the variant. */
class CoordinatorFactory(@JvmField val first: Binding, @JvmField val second: Binding, @JvmField val third: Binding, @JvmField val fourth: Binding, @JvmField val id: Int) : Source {
    /**
     * Every id serves the first binding's value.
     */
    override fun get(): Any? = first.get()
}

/** Serves a manager: 7 the intent handler, 8 a reporting request; others hand on the first binding's value. */
class ManagerFactory(
    @JvmField val first: Binding, @JvmField val second: Binding, @JvmField val third: Binding,
    @JvmField val fourth: Binding, @JvmField val fifth: Binding, @JvmField val id: Int,
) : Source {
    /**
     * 7 and 8 build a new object on every get; nothing is cached.
     */
    override fun get(): Any? = when (id) {
        7 -> IntentHandler()
        8 -> Request()
        else -> first.get()
    }
}
