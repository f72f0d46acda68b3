package metrics

/** Why events were dropped, with the number the server knows them by. */
enum class DropReason(val number: Int) {
    /**
     * These numbers are what gets reported, so they must match the server's.
     */
    REASON_UNKNOWN(0),
    MESSAGE_TOO_OLD(1),
    CACHE_FULL(2);

    companion object {
        /**
         * Any number not listed maps to REASON_UNKNOWN instead of throwing.
         */
        fun of(number: Int): DropReason = values().firstOrNull { it.number == number } ?: REASON_UNKNOWN
    }
}

/** How many events of one log source were dropped for one reason. */
data class DroppedEvents(val reason: DropReason, val count: Long)

/** The dropped-event counts of one log source. */
data class LogSourceMetrics(val logSource: String, val dropped: List<DroppedEvents>)

/** The span the metrics cover: from the last metrics upload to now, in milliseconds. */
data class TimeWindow(val startMs: Long, val endMs: Long)

/** The metrics reported with an upload. */
data class ClientMetrics(
    val window: TimeWindow?,
    val logSourceMetrics: List<LogSourceMetrics>,
    val globalMetrics: Any?,
    val appNamespace: String
)
