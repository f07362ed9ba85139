// Stands in for kotlinx.serialization.internal.BooleanSerializer: a is its INSTANCE.
package E3;

import kotlinx.serialization.internal.BooleanSerializer;

public final class f_2 {
    public static final BooleanSerializer a = BooleanSerializer.INSTANCE;

    private f_2() {
    }
}
