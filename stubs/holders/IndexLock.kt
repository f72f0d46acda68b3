// Stand-in for Guava's ToStringHelper value holder (one named value in a chain) under a merged
// class's name; the kind and flag its callers pass are not used by them.
package holders

open class IndexLock(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField
    var next: Any? = null
    @JvmField
    var value: Any? = null
    @JvmField
    var name: Any? = null
}
