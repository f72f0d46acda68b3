package app.ui.callbacks

import app.bankaccount.result.AchResult

/** Receives the outcome of collecting a bank account for direct debit. */
fun interface AchCallback {
    /**
     * A fun interface, so a Kotlin lambda can implement it.
     */
    fun invoke(result: AchResult)
}
