package app.threeds

import app.threeds.challenge.ChallengeResult

/** Receives the result of a 3-D Secure challenge. */
fun interface ChallengeResultHandler {
    /**
     * A fun interface, so a lambda can take each challenge result.
     */
    fun invoke(result: ChallengeResult)
}
