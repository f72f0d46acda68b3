// Stand-in for Kotlin's StringsKt under its compiled name: G0 is removePrefix, A0 isBlank; each
// hands on to it.
package Pd

object q_2 {
    @JvmStatic
    fun G0(text: String, prefix: CharSequence): String = text.removePrefix(prefix)

    @JvmStatic
    fun A0(text: CharSequence): Boolean = text.isBlank()
}
