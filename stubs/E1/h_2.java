// Stands in for kotlinx.serialization.json.JsonObjectBuilder (kinds 2) and androidx.lifecycle's ViewModelStore (kind 3, a its map) under a short name: c(element, key) puts, b() builds.
package E1;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class h_2 {
    private final JsonObjectBuilder builder = new JsonObjectBuilder();
    /** Kind 3: the view models by key. */
    public final java.util.LinkedHashMap a = new java.util.LinkedHashMap();

    public h_2(int kind) {
    }

    public JsonElement c(JsonElement element, String key) {
        return builder.put(key, element);
    }

    public JsonObject b() {
        return builder.build();
    }
}
