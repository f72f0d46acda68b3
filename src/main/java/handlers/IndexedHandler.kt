package handlers

/** Handles a call chosen by [index]. */
fun interface IndexedHandler {
    /**
     * arg is nullable and untyped, so each index's handler must check or cast it itself.
     */
    fun handle(index: Int, arg: Any?)
}
