// Stands in for kotlinx.serialization.json.JsonElementBuildersKt under a short name: c0 puts a boolean.
package i3;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

public final class a_2 {
    private a_2() {
    }

    public static JsonElement c0(E1.h_2 builder, String key, Boolean value) {
        return builder.c(JsonElementKt.JsonPrimitive(value), key);
    }
}
