// Stands in for kotlin.collections.MapsKt under the name collections.MapOps.
package collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapOps {
    private MapOps() {
    }

    public static Map plus(Map map, Pair pair) {
        return MapsKt.plus(map, pair);
    }
}
