package nodes

/** One entry of a list of rows: its [label]. */
data class Node(val label: String)
