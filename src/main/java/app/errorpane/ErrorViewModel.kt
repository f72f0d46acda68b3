package app.errorpane

import app.core.StateViewModel

/** The error pane's state: the error and whether its dialog is up. */
data class ErrorState(val error: Throwable?, val dialogShown: Boolean = true)

/** Closes the flow the error pane belongs to. */
fun interface Closer {
    fun close()
}

/**
 * The dialog starts shown, because ErrorState defaults dialogShown to true.
 */
class ErrorViewModel(error: Throwable?, val closer: Closer) : StateViewModel(ErrorState(error))
