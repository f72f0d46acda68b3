package actions

/** An action waiting to be run. */
fun interface PendingAction {
    /**
     * A fun interface, so a Kotlin lambda can be passed wherever one is needed.
     */
    fun invoke()
}
