// Stands in for Compose's the Android composition locals (a configuration, b context, f view), provided by ComposeView under the name androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    public static final J.W0<Object> a = new J.W0<Object>((kotlin.jvm.functions.Function0<Object>) () -> {
        throw new IllegalStateException("no composition local a");
    });
    public static final J.W0<Object> b = new J.W0<Object>((kotlin.jvm.functions.Function0<Object>) () -> {
        throw new IllegalStateException("no composition local b");
    });
    public static final J.W0<Object> f = new J.W0<Object>((kotlin.jvm.functions.Function0<Object>) () -> {
        throw new IllegalStateException("no composition local f");
    });
}
