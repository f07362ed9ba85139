// Stands in for kotlinx.serialization.json.JsonElementKt under the name app.json.DocumentParser.
package app.json;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class DocumentParser {
    private DocumentParser() {
    }

    /** JsonPrimitive(String) */
    public static JsonPrimitive primitive(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    /** JsonPrimitive(Number) */
    public static JsonPrimitive number(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
