package ia

/** A service over the work results. */
class a_2(@JvmField val source: da.A_2)
