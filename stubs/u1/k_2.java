// Stands in for Room's SQLiteConnectionUtil under the name u1.k_2: c is getTotalChangedRows (SELECT changes() on the connection).
package u1;

public final class k_2 {
    private k_2() {
    }

    public static int c(x1.a_2 connection) {
        x1.c_2 statement = connection.b0("SELECT changes()");
        try {
            statement.Q();
            return (int) statement.getLong(0);
        } finally {
            try {
                statement.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
