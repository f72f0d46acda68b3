// Stands for the payment SDK's selected-index holder ([k_2]) and Kotlin's String.startsWith ([x_2.m0]) under compiled names.
package Pd

class k_2 {
    @JvmField var index: Int? = null

    fun h(index: Int?) {
        this.index = index
    }
}

object x_2 {
    @JvmStatic
    fun m0(text: String, prefix: Any?): Boolean = text.startsWith(prefix as String)
}
