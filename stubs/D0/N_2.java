// Stands in for Compose's TextMeasurer under the name D0.N_2: a the font resolver, b the density, c the layout direction, d its layout cache (a D0.J_2 holder whose a is a j.v_2 LRU of the given size, or, for size 0, whose b and c hold one key and layout). The Kotlin androidx.compose.ui.text.TextMeasurer extends it.
package D0;

public class N_2 {
    public final H0.d_2 a;
    public final P0.c_2 b;
    public final P0.m_2 c;
    public final J_2 d;

    public N_2(H0.d_2 fontFamilyResolver, P0.c_2 density, P0.m_2 layoutDirection, int cacheSize) {
        this.a = fontFamilyResolver;
        this.b = density;
        this.c = layoutDirection;
        this.d = new J_2();
        if (cacheSize > 0) {
            this.d.a = new j.v_2(cacheSize);
        }
    }
}
