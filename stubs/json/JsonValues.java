// Stand-in for the payment SDK's JSON helper optString: a field's string, or null when it is
// missing, JSON null, the text "null" or empty.
package json;

import org.json.JSONObject;

public final class JsonValues {
    private JsonValues() {
    }

    public static String optString(String name, JSONObject json) {
        if (json == null || !json.has(name) || json.isNull(name)) {
            return null;
        }
        String value = json.optString(name);
        return value.isEmpty() || "null".equals(value) ? null : value;
    }
}
