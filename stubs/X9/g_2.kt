// Stands for a compiled-code class whose static field a the code reads and drops (a read kept from
// the build, with no effect); only that field is here.
package X9

object g_2 {
    @JvmField
    val a: Any? = null
}
