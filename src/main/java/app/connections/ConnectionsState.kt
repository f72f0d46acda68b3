package app.connections

/** The accounts a bank offers for linking, those [selected] chosen. */
data class ConnectionsState(val institution: String, val accounts: List<String>, val selected: Set<String>)
