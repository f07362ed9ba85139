// Stands in for Room's column lookup on a statement (columnIndexOf) under the name u1.l_2.a: -1 when the statement has no such column; e is getColumnIndexOrThrow.
package u1;

public final class l_2 {
    private l_2() {
    }

    public static int a(x1.c_2 stmt, String name) {
        int index = find(stmt, name);
        // A name may come back quoted in backticks.
        return index >= 0 ? index : find(stmt, "`" + name + "`");
    }

    public static int e(x1.c_2 stmt, String name) {
        int index = a(stmt, name);
        if (index >= 0) {
            return index;
        }
        StringBuilder columns = new StringBuilder();
        for (int i = 0; i < stmt.getColumnCount(); i++) {
            columns.append(i == 0 ? "" : ", ").append(stmt.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + columns + "]");
    }

    private static int find(x1.c_2 stmt, String name) {
        int count = stmt.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(stmt.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }
}
