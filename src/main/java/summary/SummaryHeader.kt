package summary

/** The heading of the summary screen. */
data class SummaryHeader(val title: String)
