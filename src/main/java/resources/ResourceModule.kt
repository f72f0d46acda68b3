package resources

/** The checkout's resource module; the id picks its resource set. */
class ResourceModule(@JvmField val id: Int)
