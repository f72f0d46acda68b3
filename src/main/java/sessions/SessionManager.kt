/*
 * Gathers the parts of an upload's client metrics in mutable fields, then builds them into one
 * ClientMetrics value.
 */
package sessions

import metrics.ClientMetrics
import metrics.LogSourceMetrics
import metrics.TimeWindow

/** Builds the client metrics of an upload. */
class SessionManager {
    var window: TimeWindow? = null
    var logSourceMetrics: MutableList<LogSourceMetrics> = ArrayList()
    var globalMetrics: Any? = null
    var appNamespace: String = ""

    /**
     * toList copies the sources, so later additions don't reach a built result.
     */
    fun build() = ClientMetrics(window, logSourceMetrics.toList(), globalMetrics, appNamespace)
}
