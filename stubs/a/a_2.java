// Stands in for kotlin.collections.SetsKt.setOf (Q) and CollectionsKt.build of a list builder (p, a read-only copy through toList) and Compose text's resolveDefaults (K) and Color.modulate (E) under the name a.a_2.
package a;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class a_2 {
    private a_2() {
    }

    public static Set Q(Object element) {
        return SetsKt.setOf(element);
    }

    public static List p(List list) {
        return CollectionsKt.toList(list);
    }

    /** Compose text's resolveDefaults(style, layoutDirection): the stand-in style keeps its values as given. */
    public static D0.P_2 K(D0.P_2 style, P0.m_2 layoutDirection) {
        return style;
    }

    /** Compose text's Color.modulate(alpha): the colour with its alpha scaled, unless alpha is NaN or at least 1. */
    public static long E(float alpha, long color) {
        if (Float.isNaN(alpha) || alpha >= 1f) {
            return color;
        }
        return c0.n_2.b(c0.n_2.d(color) * alpha, color);
    }
}
