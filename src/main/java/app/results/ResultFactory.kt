package app.results

import android.app.Activity

/**
 * Returns RESULT_CANCELED for every input, null included.
 */
object ResultFactory {
    /** The code of leaving Link sign-up before it ends: cancelled, whatever the configuration. */
    fun create(configuration: Any?): Int = Activity.RESULT_CANCELED
}
