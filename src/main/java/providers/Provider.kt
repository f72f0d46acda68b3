package providers

/** Hands out a text to show when asked. */
fun interface Provider {
    /**
     * The text to show; non-null, by its type.
     */
    fun get(): String
}
