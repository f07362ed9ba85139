// Stands in for androidx.sqlite's SQLiteStatement under the name x1.c_2: Q is step, l is getText, d is bindLong.
package x1;

public interface c_2 extends AutoCloseable {
    boolean Q();

    long getLong(int index);

    String l(int index);

    void d(int index, long value);

    void reset();

    boolean isNull(int index);

    void bindText(int index, String value);

    int getColumnCount();

    String getColumnName(int index);
}
