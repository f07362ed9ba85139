// Stands in for Compose's platform composition locals under the name app.compose.platform.e0_2: h is LocalDensity (t0.e0_2.h), i LocalFocusManager (t0.e0_2.i), n LocalLayoutDirection.
package app.compose.platform;

public final class e0_2 {
    public static final J.W0<Object> h = t0.e0_2.h;
    public static final J.W0<Object> i = t0.e0_2.i;
    public static final J.W0<Object> n = new J.W0<Object>((kotlin.jvm.functions.Function0<Object>) () -> P0.m_2.Ltr);

    private e0_2() {
    }
}
