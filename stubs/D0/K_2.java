// Stands in for Compose's TextLayoutInput under the name D0.K_2: a text, b style, c placeholders, d max lines, e soft wrap, f overflow, g density, h layout direction, i font resolver, j constraints.
package D0;

import java.util.List;
import java.util.Objects;

public final class K_2 {
    public final g_2 a;
    public final P_2 b;
    public final List c;
    public final int d;
    public final boolean e;
    public final int f;
    public final P0.c_2 g;
    public final P0.m_2 h;
    public final H0.d_2 i;
    public final long j;

    public K_2(g_2 text, P_2 style, List placeholders, int maxLines, boolean softWrap, int overflow, P0.c_2 density,
            P0.m_2 layoutDirection, H0.d_2 fontFamilyResolver, long constraints) {
        this.a = text;
        this.b = style;
        this.c = placeholders;
        this.d = maxLines;
        this.e = softWrap;
        this.f = overflow;
        this.g = density;
        this.h = layoutDirection;
        this.i = fontFamilyResolver;
        this.j = constraints;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof K_2)) {
            return false;
        }
        K_2 that = (K_2) other;
        return a.f.equals(that.a.f) && a.spans.equals(that.a.spans) && b == that.b && c.equals(that.c) && d == that.d
                && e == that.e && f == that.f && Objects.equals(g, that.g) && h == that.h && i == that.i && j == that.j;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a.f, a.spans, b, c, d, e, f, g, h, i, j);
    }
}
