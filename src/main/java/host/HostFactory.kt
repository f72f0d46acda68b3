package host

import inject.Binding
import inject.Source

/** Serves the host's value from the component binding it starts with; the id picks the variant. */
class HostFactory(
    @JvmField val component: Binding, @JvmField val stateHandle: Binding, @JvmField val defaults: Binding, @JvmField val managers: Binding,
    @JvmField val clients: Binding, @JvmField val coordinators: Binding, @JvmField val manager: Binding, @JvmField val common: Binding,
    @JvmField val navigation: Binding, @JvmField val applicationData: Binding, @JvmField val hostConfig: Binding, @JvmField val id: Int,
) : Source {
    /**
     * Every id serves the component binding's value; no other binding is read here.
     */
    override fun get(): Any? = component.get()
}
