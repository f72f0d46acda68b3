package app.common

import app.bridge.ResultMap
import app.connections.Session
import app.reporting.ErrorReporter

/** Maps results and errors for the bridge, and reports errors. */
object Utils {
    /** An error result: {"error": {code, message, localizedMessage and the details given}}. */
    @JvmStatic
    fun createError(code: String, message: String?, localizedMessage: String?, declineCode: String?, type: String?, detail: String?): ResultMap {
        val error = ResultMap()
        error["code"] = code
        error["message"] = message
        error["localizedMessage"] = localizedMessage
        error["declineCode"] = declineCode
        error["type"] = type
        error["detail"] = detail
        // Callers find the fields one level down, under the "error" key.
        return ResultMap().apply { put("error", error) }
    }

    /**
     * The code is always "Failed", and the decline code, type and detail are null.
     */
    @JvmStatic
    fun errorFromThrowable(error: Throwable): ResultMap =
        createError("Failed", error.message, error.localizedMessage, null, null, null)

    @JvmStatic
    fun mapFromSession(session: Session): ResultMap =
        ResultMap().apply {
            put("id", session.id)
            put("accounts", session.accounts)
        }

    /** Reports [event]; the last argument is the callers' default-arguments mask. */
    @JvmStatic
    fun reportError(reporter: ErrorReporter, event: Any, error: Throwable?, params: Map<String, String>?, defaults: Int) {
        // A null params map is reported as an empty one.
        reporter.report(event, error, params ?: emptyMap())
    }
}
