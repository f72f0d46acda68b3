package app.ui.summary

/** A payment's summary: what is bought and its [total]. */
data class SummaryState(val title: String, val total: String)
