// Stands for a compiled-code class whose static field a_3 the code reads and drops (a read kept from
// the build, with no effect); only that field is here.
package L9

object j_2 {
    @JvmField
    val a_3: Any? = null
}
