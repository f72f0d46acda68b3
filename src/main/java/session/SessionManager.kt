package session

/** Told once that an activity is available to the session. */
interface SessionManager {
    /**
     * Carries no activity itself, only the news that one is available.
     */
    fun onActivityAvailable()
}
