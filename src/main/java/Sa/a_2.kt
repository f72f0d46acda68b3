package Sa

/** Holds the application's package name. */
class a_2(@JvmField val packageName: String)
