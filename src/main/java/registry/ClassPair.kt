package registry

/** A registered conversion from one class to another. */
class ClassPair(@JvmField val from: Class<*>, @JvmField val to: Class<*>)
