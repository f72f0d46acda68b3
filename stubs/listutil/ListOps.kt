// Stand for Kotlin collection helpers (addAll, plus) under invented names.
package listutil

object CollectionOps {
    fun addAll(from: Iterable<*>, to: MutableCollection<Any?>) {
        to.addAll(from)
    }
}

object ListOps {
    fun plus(a: Collection<*>, b: Collection<*>): List<Any?> = a + b
}
