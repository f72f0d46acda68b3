package services

import inject.Binding
import inject.Source

/** Serves a service from its provider's value; the id picks the variant. */
class ServiceFactory(@JvmField val provider: Binding, @JvmField val id: Int) : Source {
    /**
     * Reads the provider on each call, whatever the id.
     */
    override fun get(): Any? = provider.get()
}
