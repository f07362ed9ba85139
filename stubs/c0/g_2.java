// Stands in for Compose's PathEffect (an android.graphics.PathEffect) under the name c0.g_2.
package c0;

public class g_2 {
    public final android.graphics.PathEffect a;

    public g_2(android.graphics.PathEffect effect) {
        this.a = effect;
    }
}
