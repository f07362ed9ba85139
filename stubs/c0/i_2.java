// Stands in for Compose's Path factory (a makes a Path) and its precondition failure (b) under the name c0.i_2.
package c0;

public final class i_2 {
    public static f_2 a() {
        return new f_2();
    }

    public static void b(String message) {
        throw new IllegalArgumentException(message);
    }
}
