package app.data

/** A labelled value shown in a row. */
data class DataItem(val label: String, val value: String)

/** Where account data comes from, by [name]. */
data class DataSource(val name: String)
