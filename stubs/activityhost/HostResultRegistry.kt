// Stand-in for activity's ActivityResultRegistry: its request-code and callback tables, pending
// results and launched keys, and dispatchResult.
package activityhost

import android.content.Intent
import resultregistry.CallbackEntry

class HostResultRegistry {
    @JvmField
    val rcToKey = HashMap<Int, String>()
    @JvmField
    val keyToCallback = HashMap<String, CallbackEntry>()
    @JvmField
    val pendingResults = HashMap<String, Any?>()
    @JvmField
    val parsedPendingResults = HashMap<String, Any?>()
    @JvmField
    val launchedKeys = ArrayList<String>()

    /** Delivers a launch's result to its live callback, or keeps it pending. */
    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val key = rcToKey[requestCode] ?: return false
        val entry = keyToCallback[key]
        // The key is dropped before the callback runs; the real registry drops it after.
        if (entry?.callback != null && launchedKeys.remove(key)) {
            entry.callback!!.onResult(entry.parse(resultCode, data))
        } else {
            parsedPendingResults.remove(key)
            pendingResults[key] = resultCode to data
        }
        return true
    }
}
