package app.viewmodel

/** Options selected by id. */
class s1_2(@JvmField val id: Int)
