// Stands in for WorkManager's Data (a worker's input or output) under a short name: b is Data.EMPTY; B2.x_2.d0 and u0 read and write its bytes.
package E1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class i_2 {
    public static final i_2 b = new i_2(new LinkedHashMap<>());

    public final Map<String, Object> values;

    public i_2(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }
}
