// Stands in for androidx.sqlite's SQLiteStatement under the name x1.c_2 (the same type as app.db.ResultCursor): Q is step, l is getText, d is bindLong, F is bindText, f is bindBlob.
package x1;

public interface c_2 extends app.db.ResultCursor {
    default boolean Q() {
        return step();
    }

    default String l(int index) {
        return getText(index);
    }

    default void d(int index, long value) {
        bindLong(index, value);
    }

    default void F(int index, String value) {
        bindText(index, value);
    }

    default void f(int index, byte[] value) {
        bindBlob(index, value);
    }
}
