package parsers

import models.ParsedModel
import org.json.JSONObject

/** Reads one model from a JSON object. */
interface JsonModelParser {
    /**
     * Implementations read their own model's fields from the given object.
     */
    fun parse(json: JSONObject): ParsedModel
}
