package providers

/** Hands out a value when asked. */
interface ValueProvider {
    /**
     * May return null; each implementation decides the value's type.
     */
    fun get(): Any?
}
