package fa

/** A source the adapter below wraps. */
class c_2

/** An adapter over a c_2. */
class a_2(@JvmField val source: c_2)
