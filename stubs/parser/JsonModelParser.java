// Stand-in for the payment SDK's ModelJsonParser: turns a JSON object into a model, or null.
package parser;

import org.json.JSONObject;

public interface JsonModelParser<T> {
    T parse(JSONObject json);
}
