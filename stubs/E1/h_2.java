// Stands in for kotlinx.serialization.json.JsonObjectBuilder under a short name: c(element, key) puts, b() builds.
package E1;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class h_2 {
    private final JsonObjectBuilder builder = new JsonObjectBuilder();

    public h_2(int kind) {
    }

    public JsonElement c(JsonElement element, String key) {
        return builder.put(key, element);
    }

    public JsonObject b() {
        return builder.build();
    }
}
