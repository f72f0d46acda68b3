package suppliers

/** Supplies a value, worked out when asked. */
fun interface ValueSource {
    /**
     * Implementations decide whether repeated calls give the same value.
     */
    fun invoke(): Any?
}
