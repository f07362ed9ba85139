// Stands in for kotlinx.serialization.internal.IntSerializer: a is its INSTANCE.
package E3;

import kotlinx.serialization.internal.IntSerializer;

public final class B_2 {
    public static final IntSerializer a = IntSerializer.INSTANCE;

    private B_2() {
    }
}
