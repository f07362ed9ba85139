// Stands in for WorkManager's Data under the name E1.i_2: a read-only map of values; b is Data.EMPTY; B2.x_2.u0 and d0 turn it into bytes and back.
package E1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class i_2 {
    public static final i_2 b = new i_2(Collections.emptyMap());

    public final Map<String, Object> values;

    public i_2(Map<String, ?> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && values.equals(((i_2) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
