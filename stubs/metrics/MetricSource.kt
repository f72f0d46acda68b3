// Stand-in for a Compose value in pixels read from a source.
package metrics

fun interface MetricSource {
    fun value(): Float
}
