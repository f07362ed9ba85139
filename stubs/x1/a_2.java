// Stands in for androidx.sqlite's SQLiteConnection under the name x1.a_2: b0 is prepare.
package x1;

public interface a_2 extends AutoCloseable {
    c_2 b0(String sql);
}
