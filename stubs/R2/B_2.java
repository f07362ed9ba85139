// Stands in for kotlin.collections.MapsKt under short names.
package R2;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class B_2 {
    private B_2() {
    }

    public static Object Y(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static int Z(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map b0(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map d0(Map map, Pair pair) {
        return MapsKt.plus(map, pair);
    }

    public static Map e0(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }

    public static LinkedHashMap h0(Map map) {
        return new LinkedHashMap(map);
    }

    public static Map i0(Map map) {
        return MapsKt.toSingletonMap(map);
    }
}
