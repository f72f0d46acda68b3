package app.checkout2

/** One launch of an outside flow, by its id. */
data class LaunchSession(@JvmField val id: String) : java.io.Serializable
