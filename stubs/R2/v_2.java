// Stands in for kotlin.collections.EmptyList under a short name: e is its INSTANCE.
package R2;

import kotlin.collections.EmptyList;

public final class v_2 {
    public static final EmptyList e = EmptyList.INSTANCE;

    private v_2() {
    }
}
