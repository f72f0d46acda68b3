package parsers

import org.json.JSONArray

/**
 * Stateless helpers that turn org.json arrays into Kotlin lists.
 */
object JsonArrays {
    /** The array's entries as strings; a missing array gives an empty list. */
    @JvmStatic
    fun toStringList(array: JSONArray?): List<String> =
        if (array == null) emptyList() else (0 until array.length()).map { array.getString(it) }
}
