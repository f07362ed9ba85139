// Stands in for Compose's Arrangement (a Start, b Top, c Center, g/h spacedBy) under the name t.j_2.
package t;

public final class j_2 {
    public static final t.L_2 a = androidx.compose.foundation.layout.Arrangement.Start;
    public static final t.d_2 b = androidx.compose.foundation.layout.Arrangement.Top;
    public static final t.g_2 c = androidx.compose.foundation.layout.Arrangement.Center;

    public static t.g_2 g(float space) {
        return androidx.compose.foundation.layout.Arrangement.spacedByValue(space);
    }

    public static t.g_2 h(float space, Object alignment) {
        return androidx.compose.foundation.layout.Arrangement.spacedByValue(space, alignment);
    }
}
