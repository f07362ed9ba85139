// Stands in for the file facade class that owns the top-level functions referenced through g3.g_2.
package g3;

public final class h_2 {
    private h_2() {
    }
}
