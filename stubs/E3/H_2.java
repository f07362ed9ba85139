// Stands in for kotlinx.serialization.internal.LongSerializer: a is its INSTANCE.
package E3;

import kotlinx.serialization.internal.LongSerializer;

public final class H_2 {
    public static final LongSerializer a = LongSerializer.INSTANCE;

    private H_2() {
    }
}
