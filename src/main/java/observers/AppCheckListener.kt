package observers

import appcheck.TokenResult

/** Told of each new app-check token. */
fun interface AppCheckListener {
    /**
     * Called on each token change, with that change's result.
     */
    fun onTokenChanged(result: TokenResult)
}
