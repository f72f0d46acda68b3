// Stand-in for the React Native payment bridge's error maps: {"error": {code, message, ...}}.
package errors

import reactbridge.EventMap

object ErrorMaps {
    @JvmStatic
    fun create(code: String, message: String?, localizedMessage: String?, declineCode: String?, type: String?, stripeErrorCode: String?) =
        EventMap().apply {
            // Details nest as a plain Kotlin map, unlike the bridge's nested writable map.
            put("error", mapOf(
                "code" to code, "message" to message, "localizedMessage" to localizedMessage,
                "declineCode" to declineCode, "type" to type, "stripeErrorCode" to stripeErrorCode
            ))
        }

    @JvmStatic
    fun fromThrowable(error: Throwable) = create("Failed", error.message, error.localizedMessage, null, null, null)
}
