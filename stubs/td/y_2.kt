// Stand-in for Kotlin's MapsKt under its compiled name: V is mapOf(pair), Z is plus; each hands on.
package td

object y_2 {
    @JvmStatic
    fun V(pair: Pair<*, *>): Map<Any?, Any?> = mapOf(pair)

    @JvmStatic
    fun Z(map: Map<*, *>, other: Map<*, *>): Map<Any?, Any?> = (map as Map<Any?, Any?>) + other
}
