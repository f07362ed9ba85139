// Stands in for Compose's TextStyle under the name D0.P_2 (the Kotlin androidx.compose.ui.text.TextStyle extends it): a is its span style (colour, size, weight, letter spacing), a() its colour; textAlign and lineHeight are kept as given. Built as its default-argument constructor is called: set bits of the mask (0 colour, 1 size, 2 weight, 7 letter spacing, 15 text align, 17 line height) give defaults.
package D0;

public class P_2 {
    public final E_2 a;
    public final int textAlign;
    public final long lineHeight;

    public P_2(long color, long fontSize, H0.k_2 fontWeight, long letterSpacing, int textAlign, long lineHeight, int mask) {
        this.a = new E_2(color, fontSize, fontWeight, null, null, null, null, letterSpacing, null, null, null, 0L, null, null,
                (mask & 7) | (mask & 128) | ~(7 | 128));
        this.textAlign = (mask & (1 << 15)) != 0 ? Integer.MIN_VALUE : textAlign;
        this.lineHeight = (mask & (1 << 17)) != 0 ? P0.o_2.c : lineHeight;
    }

    public long a() {
        return a.a.getPackedValue();
    }
}
