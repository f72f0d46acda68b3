// Stand-in for the call library's Metadata: the headers sent with a call, as name/value pairs.
package rpc;

import java.util.LinkedHashMap;
import java.util.Map;

public class Headers {
    public final Map<String, String> values = new LinkedHashMap<>();
}
