package tokenlisteners

/** Where a token listener's events are sent. */
fun interface TokenChannel {
    /**
     * Payload keys are strings; values may be null.
     */
    fun send(payload: Map<String, Any?>)
}

/** A listener of token changes and the channel its events go out on. */
class TokenListener(val channel: TokenChannel)
