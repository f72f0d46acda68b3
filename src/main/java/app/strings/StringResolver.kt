package app.strings

/** Resolves a string by its resource id. */
fun interface StringResolver {
    /**
     * A fun interface, so a lambda taking the resource id can implement it.
     */
    fun resolve(id: Int): String
}
