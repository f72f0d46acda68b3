package app.events

/** An analytics event of a screen: its [type], the sheet's [mode], how long it was shown ([duration] ms). */
data class ScreenEvent(val type: Int, val mode: String, val duration: Long, val metadata: Map<String, Any?>)
