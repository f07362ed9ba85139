// Stands in for kotlinx.serialization's JsonObjectBuilder under the name workers.MapBuilder: put takes the value first and the key second, build makes the JsonObject.
package workers;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class MapBuilder {
    public final JsonObjectBuilder builder = new JsonObjectBuilder();

    public MapBuilder(int unused) {
    }

    public JsonElement put(JsonElement value, String key) {
        return builder.put(key, value);
    }

    public JsonObject build() {
        return builder.build();
    }
}
