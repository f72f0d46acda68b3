package support

/** A plain object to lock on; [kind] tells its uses apart. */
class Page(@JvmField val kind: Int)
