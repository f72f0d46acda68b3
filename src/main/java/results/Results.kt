package results

import loading.Finished
import loading.LoadState

/**
 * Static helpers for reading a submission's load state.
 */
object Results {
    /** The error a finished submission failed with; none while in progress or on success. */
    @JvmStatic
    fun errorOf(state: LoadState): String? = (state as? Finished)?.error
}
