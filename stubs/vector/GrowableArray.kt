// Stand-in for Compose runtime's MutableVector under an invented name: an array that grows,
// with its backing content, size, add, removeAt and emptiness checks.
package vector

class GrowableArray<T>(@JvmField var content: Array<T?>) {
    var size = 0
        private set

    fun add(element: T) {
        if (size == content.size) {
            content = content.copyOf(maxOf(size * 2, 1))
        }
        content[size++] = element
    }

    @Suppress("UNCHECKED_CAST")
    fun removeAt(index: Int): T {
        val element = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return element as T
    }

    fun isEmpty() = size == 0

    fun isNotEmpty() = size != 0
}
