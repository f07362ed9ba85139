// Stands in for Compose's SpanStyle under the name D0.E_2. Built as its default-argument constructor is called: a set bit i of the mask gives argument i its default (unspecified colour and text units, null otherwise).
// a is the foreground (the tree's app.text.style colour styles), b font size, c weight, d style, e synthesis, f family, g feature settings, h letter spacing, i baseline shift, j geometric transform, k locale list, l background, m decoration, n shadow, o draw style.
package D0;

import app.text.style.ColorStyle;
import app.text.style.TextGeometricTransform;
import app.text.style.TextStyle;
import app.text.style.UnspecifiedStyle;

public final class E_2 {
    public final TextStyle a;
    public final long b;
    public final H0.k_2 c;
    public final H0.i_2 d;
    public final H0.j_2 e;
    public final H0.m_2 f;
    public final String g;
    public final long h;
    public final O0.a_2 i;
    public final TextGeometricTransform j;
    public final Object k;
    public final long l;
    public final O0.l_2 m;
    public final graphics.D_2 n;
    public final e0.c_2 o;

    public E_2(long color, long fontSize, H0.k_2 fontWeight, H0.i_2 fontStyle, H0.j_2 fontSynthesis, H0.m_2 fontFamily,
            String fontFeatureSettings, long letterSpacing, O0.a_2 baselineShift, TextGeometricTransform textGeometricTransform,
            Object localeList, long background, O0.l_2 textDecoration, graphics.D_2 shadow, int mask) {
        color = (mask & 1) != 0 ? c0.n_2.g : color;
        this.a = color == c0.n_2.g ? UnspecifiedStyle.UNSPECIFIED : new ColorStyle(color);
        this.b = (mask & 2) != 0 ? P0.o_2.c : fontSize;
        this.c = (mask & 4) != 0 ? null : fontWeight;
        this.d = (mask & 8) != 0 ? null : fontStyle;
        this.e = (mask & 16) != 0 ? null : fontSynthesis;
        this.f = (mask & 32) != 0 ? null : fontFamily;
        this.g = (mask & 64) != 0 ? null : fontFeatureSettings;
        this.h = (mask & 128) != 0 ? P0.o_2.c : letterSpacing;
        this.i = (mask & 256) != 0 ? null : baselineShift;
        this.j = (mask & 512) != 0 ? null : textGeometricTransform;
        this.k = (mask & 1024) != 0 ? null : localeList;
        this.l = (mask & 2048) != 0 ? c0.n_2.g : background;
        this.m = (mask & 4096) != 0 ? null : textDecoration;
        this.n = (mask & 8192) != 0 ? null : shadow;
        this.o = null;
    }
}
