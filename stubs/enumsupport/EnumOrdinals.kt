// Stand-in for a compiled enum switch map: the index-request type's case is its ordinal.
package enumsupport

object EnumOrdinals {
    @JvmStatic
    fun ordinal(code: Int): Int = code
}
