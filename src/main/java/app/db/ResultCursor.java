/*
 * Cursor over one prepared statement: bind parameters by index, advance through rows with step,
 * read typed column values and column names, and reset to run the statement again.
 */
package app.db;

public interface ResultCursor extends AutoCloseable {

    void bindLong(int index, long value);

    void bindText(int index, String value);

    void bindBlob(int index, byte[] value);

    void bindNull(int index);

    boolean step();

    String getText(int columnIndex);

    long getLong(int columnIndex);

    byte[] getBlob(int columnIndex);

    boolean isNull(int columnIndex);

    int getColumnCount();

    String getColumnName(int columnIndex);

    /// Resets the statement so that [step] can be called from the beginning.
    void reset();
}
