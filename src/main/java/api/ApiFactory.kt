package api

/** Serves an API value: 3 the logger its provider gives; others hand on the source's value. */
class ApiFactory(@JvmField val source: Any, @JvmField val provider: sc.h_2, @JvmField val id: Int) : sc.d_2 {
    /**
     * Id 3 takes precedence over the source; a source that is not a binding is returned as it is.
     */
    override fun get(): Any? = when {
        id == 3 -> provider.get()
        source is inject.Binding -> source.get()
        else -> source
    }
}
