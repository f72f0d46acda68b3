// Stand-in for Firestore's persistent-cache index manager under a merged class's name: it works
// through the client provider.
package indexing

class IndexManagerHolder(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField
    var provider: Any? = null
}
