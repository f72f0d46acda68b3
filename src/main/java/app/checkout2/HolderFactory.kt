package app.checkout2

import payment.provider.ProviderFactory

/** Serves a value held by its source: 2 the payment configuration of the context; others hand on the source's value. */
class HolderFactory(@JvmField val source: sc.h_2, @JvmField val id: Int) : sc.d_2 {
    /**
     * Id 2 builds a new provider factory on every call; nothing is cached between calls.
     */
    override fun get(): Any? = when (id) {
        2 -> ProviderFactory(source, 3).get()
        else -> source.get()
    }
}
