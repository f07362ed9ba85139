// Stands in for kotlin.collections.EmptyMap under a short name: e is the empty map (MapsKt.emptyMap()).
package R2;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class w_2 {
    public static final Map e = MapsKt.emptyMap();

    private w_2() {
    }
}
