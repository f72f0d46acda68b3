package jsonutil

import org.json.JSONObject

/**
 * isNull is checked first because optString turns a JSON null into the text "null".
 */
object JsonFields {
    /** The named string, or null where the field is missing, JSON null or empty. */
    @JvmStatic
    fun optString(name: String, json: JSONObject): String? =
        if (json.isNull(name)) null else json.optString(name).ifEmpty { null }
}
