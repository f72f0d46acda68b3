// Stands for Guava's Strings (lenientFormat), handing on to it.
package common

object Strings {
    @JvmStatic
    fun lenientFormat(template: String?, vararg args: Any?): String =
        com.google.common.base.Strings.lenientFormat(template, *args)
}
