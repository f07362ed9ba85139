// Stands in for kotlinx.serialization.json.JsonObjectSerializer: a is its INSTANCE.
package F3;

import kotlinx.serialization.json.JsonObjectSerializer;

public final class A_2 {
    public static final JsonObjectSerializer a = JsonObjectSerializer.INSTANCE;

    private A_2() {
    }
}
