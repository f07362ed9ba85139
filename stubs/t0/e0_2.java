// Stands in for Compose's the platform composition locals (h density, i focus manager, t window info) under the name t0.e0_2.
package t0;

public final class e0_2 {
    public static final J.W0<Object> h = new J.W0<Object>((kotlin.jvm.functions.Function0<Object>) () -> new androidx.compose.ui.platform.DensityImpl(1f, 1f));
    public static final J.W0<Object> i = new J.W0<Object>((kotlin.jvm.functions.Function0<Object>) () -> new a0.i_2());
    public static final J.W0<Object> t = new J.W0<Object>((kotlin.jvm.functions.Function0<Object>) () -> new app.compose.platform.H0_2());
}
