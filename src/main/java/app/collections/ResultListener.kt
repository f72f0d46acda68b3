package app.collections

import app.result.ResultData

/** Receives a result. */
fun interface ResultListener {
    /**
     * The result is declared non-null, so Kotlin callers cannot pass null.
     */
    fun invoke(result: ResultData)
}
