// Stands in for Room's DBUtil under the name u1.k_2: c is getTotalChangedRows (SQLite's changes() on the connection).
package u1;

public final class k_2 {
    private k_2() {
    }

    public static int c(x1.a_2 connection) throws Exception {
        try (x1.c_2 statement = connection.b0("SELECT changes()")) {
            statement.Q();
            return (int) statement.getLong(0);
        }
    }
}
