// Stands for Kotlin's listOf(element) under its compiled name.
package o3

object i_2 {
    @JvmStatic
    fun <T> Q(element: T): List<T> = listOf(element)
}
