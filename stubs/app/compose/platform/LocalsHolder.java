// Stands in for Compose's platform composition locals under the name app.compose.platform.LocalsHolder: localScaleFactor is
// LocalFocusManager (the same local as t0.e0_2.i), localDensity LocalSoftwareKeyboardController (a plain controller, f0_2).
package app.compose.platform;

public final class LocalsHolder {
    public static final J.W0<Object> localScaleFactor = t0.e0_2.i;
    public static final J.W0<Object> localDensity = new J.W0<Object>((kotlin.jvm.functions.Function0<Object>) () -> new f0_2());

    private LocalsHolder() {
    }
}
