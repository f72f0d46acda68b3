// Stand-in for a compiled string-concatenation helper: the prefix, then the value.
package ed

object Q {
    @JvmStatic
    fun h(value: Int, prefix: String): String = prefix + value
}
