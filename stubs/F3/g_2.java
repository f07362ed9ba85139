// Stands in for kotlinx.serialization.json.JsonArraySerializer: a is its INSTANCE.
package F3;

import kotlinx.serialization.json.JsonArraySerializer;

public final class g_2 {
    public static final JsonArraySerializer a = JsonArraySerializer.INSTANCE;

    private g_2() {
    }
}
