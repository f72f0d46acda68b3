package sources

/** Makes token sources from the logger and the clock. */
class SourceFactory(@JvmField val logger: sc.h_2, @JvmField val clock: sc.h_2) : sc.d_2 {
    /**
     * Hands on whatever the logger binding serves.
     */
    override fun get(): Any? = logger.get()
}

/** A token source over its factory. */
class TokenSource(@JvmField val factory: SourceFactory)
