// Stands in for library helpers under the name app.sync.j_2: b is Compose's Pager (a row that composes every page),
// h and i are Room's TableInfo readers of a table's foreign-key columns and of one index.
package app.sync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

public final class j_2 {
    private j_2() {
    }

    /** The scope a page's content gets. */
    public static final Object PAGER_SCOPE = new Object();

    public static void b(V.p_2 modifier, x.d_2 state, t.Z_2 padding, boolean reverseLayout, q.g_2 fling, boolean scrollEnabled,
            n.m_2 overscroll, int extraPageCount, float pageSpacing, x.k_2 pageSize, l0.a_2 connection, V.g_2 alignment,
            q.l_2 snapPosition, R.d_2 content, J.o_2 composer, int changed, int changed1) {
        androidx.compose.foundation.layout.Layouts.layout(composer,
                androidx.compose.foundation.layout.Layouts.rowPolicy(androidx.compose.foundation.layout.Arrangement.spacedByValue(pageSpacing), alignment),
                modifier, () -> {
                    int count = state.getPageCount();
                    for (int i = 0; i < count; i++) {
                        int page = reverseLayout ? count - 1 - i : i;
                        content.invoke(PAGER_SCOPE, page, composer, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** One row of PRAGMA foreign_key_list: e is the key's id, f its seq, g the from column, h the to column. */
    public static final class ForeignKeyColumn implements Comparable<ForeignKeyColumn> {
        public final int e;
        public final int f;
        public final String g;
        public final String h;

        public ForeignKeyColumn(int id, int seq, String from, String to) {
            this.e = id;
            this.f = seq;
            this.g = from;
            this.h = to;
        }

        @Override
        public int compareTo(ForeignKeyColumn other) {
            int byId = Integer.compare(e, other.e);
            return byId != 0 ? byId : Integer.compare(f, other.f);
        }
    }

    public static List<ForeignKeyColumn> h(x1.c_2 stmt) {
        int idIdx = u1.l_2.a(stmt, "id");
        int seqIdx = u1.l_2.a(stmt, "seq");
        int fromIdx = u1.l_2.a(stmt, "from");
        int toIdx = u1.l_2.a(stmt, "to");
        List<ForeignKeyColumn> list = new ArrayList<>();
        while (stmt.Q()) {
            list.add(new ForeignKeyColumn((int) stmt.getLong(idIdx), (int) stmt.getLong(seqIdx), stmt.l(fromIdx), stmt.l(toIdx)));
        }
        Collections.sort(list);
        return list;
    }

    /** The index's columns and orders by position, or null when PRAGMA index_xinfo lacks a column it needs. */
    public static u1.o_2 i(x1.a_2 connection, String name, boolean unique) throws Exception {
        try (x1.c_2 stmt = connection.b0("SELECT * FROM pragma_index_xinfo(?)")) {
            stmt.bindText(1, name);
            int seqIdx = u1.l_2.a(stmt, "seqno");
            int cidIdx = u1.l_2.a(stmt, "cid");
            int nameIdx = u1.l_2.a(stmt, "name");
            int descIdx = u1.l_2.a(stmt, "desc");
            if (seqIdx == -1 || cidIdx == -1 || nameIdx == -1 || descIdx == -1) {
                return null;
            }
            TreeMap<Integer, String> columns = new TreeMap<>();
            TreeMap<Integer, String> orders = new TreeMap<>();
            while (stmt.Q()) {
                // A negative cid is the row id, which is not a column of the index.
                if ((int) stmt.getLong(cidIdx) < 0) {
                    continue;
                }
                int seq = (int) stmt.getLong(seqIdx);
                columns.put(seq, stmt.l(nameIdx));
                orders.put(seq, stmt.getLong(descIdx) > 0 ? "DESC" : "ASC");
            }
            return new u1.o_2(name, unique, new ArrayList<>(columns.values()), new ArrayList<>(orders.values()));
        }
    }
}
