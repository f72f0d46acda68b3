/*
 * Keeps the identity hash code of each resumed activity in a set: a resume adds an entry, and a
 * pause removes one and then invokes onAllPaused, if one is set, once the set is empty.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle

// ActivityTracker notifies onAllPaused when no activity is in the resumed state.
internal object ActivityTracker : Application.ActivityLifecycleCallbacks {
    /**
     * As a set, a second resume of the same activity before its pause adds nothing, so one pause
     * is enough to clear it.
     */
    private val resumedActivityIds = HashSet<Int>()
    var onAllPaused: (() -> Unit)? = null
    var isInForeground: Boolean = false

    override fun onActivityResumed(activity: Activity) {
        resumedActivityIds.add(System.identityHashCode(activity))
    }

    override fun onActivityPaused(activity: Activity) {
        resumedActivityIds.remove(System.identityHashCode(activity))
        // Checked after removal, so a pause for an activity that was never recorded also fires the
        // callback when the set is already empty.
        if (resumedActivityIds.isEmpty()) {
            onAllPaused?.invoke()
        }
    }

    // Required overrides (no-ops)
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
