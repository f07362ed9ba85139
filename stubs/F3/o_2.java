// Stands in for kotlinx.serialization.json.JsonElementSerializer: a is its INSTANCE.
package F3;

import kotlinx.serialization.json.JsonElementSerializer;

public final class o_2 {
    public static final JsonElementSerializer a = JsonElementSerializer.INSTANCE;

    private o_2() {
    }
}
