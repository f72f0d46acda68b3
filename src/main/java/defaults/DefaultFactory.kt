package defaults

/** Serves the default values: none are set. */
object DefaultFactory : sc.d_2 {
    /**
     * This is always an empty map, so a lookup of any default finds nothing.
     */
    override fun get(): Any = emptyMap<String, Any>()
}
