// Stand-in for a payment SDK view model under its compiled name (the SDK's own, not fetched): k
// shows a message, a suspend call (the continuation last), keeping it in message.
package ta

import kotlin.coroutines.Continuation

class l {
    @JvmField
    var message: String? = null

    fun k(message: String, continuation: Continuation<*>): Any? {
        this.message = message
        return Unit
    }
}
