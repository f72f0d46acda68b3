package app.bankaccount.callbacks

import app.bankaccount.result.InstantDebitsResult

/** Receives the outcome of collecting a bank account for instant debits. */
fun interface InstantDebitsCallback {
    /**
     * Receives one of InstantDebitsCanceled, InstantDebitsCompleted or InstantDebitsFailed.
     */
    fun invoke(result: InstantDebitsResult)
}
