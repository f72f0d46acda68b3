package dordevik.parcel

/** A place in the bank-linking flow, by [name]. */
data class Route(val name: String)
