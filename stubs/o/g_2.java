// Stands in for the key of Compose foundation's contextMenuGestures pointer input under the name o.g_2 (a).
package o;

public final class g_2 {
    public static final g_2 a = new g_2();
}
