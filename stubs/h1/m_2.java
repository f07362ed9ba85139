// Stands in for Room's FrameworkSQLiteOpenHelper.DBRefHolder under the name h1.m_2 (kind 26): a holds the wrapped database once opened.
package h1;

public final class m_2 {
    public final int kind;
    public Object a;

    public m_2(int kind, byte marker) {
        this.kind = kind;
    }
}
