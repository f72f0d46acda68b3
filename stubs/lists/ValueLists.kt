// Stand-in for Compose runtime's two-item list builder (mutableListOf(a, b)).
package lists

object ValueLists {
    fun join(first: Any?, second: Any?): MutableList<Any?> = mutableListOf(first, second)
}
