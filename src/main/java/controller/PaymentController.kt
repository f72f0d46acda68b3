package controller

import actions.ActionQueue
import kotlinx.coroutines.CoroutineScope

/** Runs the payment actions a screen asks for, through its queue in [scope]. */
class PaymentController(scope: CoroutineScope) {
    /**
     * The queue is made once, with the scope, when the controller is built.
     */
    val actionQueue = ActionQueue(scope)
}
