package transport

/** Where a batch of events goes: the backend's name and the priority it is sent with. */
data class TransportContext(val backendName: String, val priority: Int)
