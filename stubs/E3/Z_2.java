// Stands in for kotlinx.serialization.internal.StringSerializer: a is its INSTANCE.
package E3;

import kotlinx.serialization.internal.StringSerializer;

public final class Z_2 {
    public static final StringSerializer a = StringSerializer.INSTANCE;

    private Z_2() {
    }
}
