// Stands in for Room's TableInfo under the name u1.p_2: a table's columns by name, foreign keys (u1.n_2) and indexes (u1.o_2; null when unreadable).
package u1;

import java.util.List;
import java.util.Map;

public final class p_2 {
    public final String name;
    public final Map<String, m_2> columns;
    public final List foreignKeys;
    public final List indices;

    public p_2(String name, Map<String, m_2> columns, List foreignKeys, List indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }
}
