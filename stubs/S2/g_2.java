// Stands in for kotlin.collections.builders.MapBuilder (internal to kotlin-stdlib) under the name S2.g_2: b() builds a read-only view.
package S2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class g_2<K, V> extends LinkedHashMap<K, V> {
    public Map<K, V> b() {
        return Collections.unmodifiableMap(this);
    }
}
