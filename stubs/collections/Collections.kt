// Stand-ins for Kotlin's internal EmptyList (EmptyValue.INSTANCE) and removeAll with a predicate
// (ListFilters.removeMatching).
package collections

class EmptyValue private constructor() : AbstractList<Nothing>() {
    override val size: Int get() = 0

    override fun get(index: Int): Nothing = throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")

    companion object {
        @JvmField val INSTANCE = EmptyValue()
    }
}

object ListFilters {
    fun <T> removeMatching(list: MutableList<T>, predicate: (T) -> Boolean): Boolean = list.removeAll(predicate)
}
