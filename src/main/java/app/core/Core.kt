package app.core

/** The API version object under its other name. */
typealias ApiVersion = api.ApiVersion

/** Writes the client's diagnostics to the log when enabled. */
class Logger(@JvmField val enabled: Boolean) {
    fun debug(message: String) {
        // Callers still build the message when logging is disabled; only the write is skipped.
        if (enabled) android.util.Log.d("Payments", message)
    }
}
