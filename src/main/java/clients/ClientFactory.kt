package clients

import inject.Binding
import inject.Source

/** Serves a client's value from its first binding; the id picks the variant. */
class ClientFactory(@JvmField val first: Binding, @JvmField val second: Binding, @JvmField val third: Binding, @JvmField val id: Int) : Source {
    /**
     * Every id serves the first binding's value, whatever the id is.
     */
    override fun get(): Any? = first.get()
}
