package runnables

import appcheck.AppCheckController
import appcheck.AppCheckToken

/** Background work chosen by [kind]; 13 saves a new app-check token. */
class TaggedRunnable(val kind: Int, val owner: Any?, val value: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // owner and value must fit kind 13's types, or the casts throw.
            13 -> (owner as AppCheckController).storage.save(value as AppCheckToken)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
