package mappers

/** Maps a list of value and label pairs: kind 12 to the values, kind 13 to the labels. */
class StateMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(items: Any?): Any? = (items as List<*>).map {
        val pair = it as Pair<*, *>
        // Any kind but 12 yields the labels, not only 13.
        if (kind == 12) pair.first else pair.second
    }
}
