package app.link

/** The result of the Link flow, by code. */
class LinkResult(@JvmField val code: Int)
