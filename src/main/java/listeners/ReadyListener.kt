package listeners

/** Told whether the wallet is ready to pay. */
interface ReadyListener {
    fun onReady(ready: Boolean)
}
