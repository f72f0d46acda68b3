// Stand-in for Firestore's Logger: debug logging, off unless enabled.
package logging

import android.util.Log

object DebugLog {
    @JvmField
    var enabled = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun log(level: Int, tag: String, format: String, vararg args: Any?) {
        // Always logs at debug; Firestore's Logger drops messages below its level.
        Log.d(tag, String.format(format, *args))
    }
}
