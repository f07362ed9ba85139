// Stands in for androidx.activity's BackHandler(enabled, onBack) under the name navigation.DialogVisibility.backHandler;
// bit 1 of the defaults mask leaves enabled at its default, true.
package navigation;

public final class DialogVisibility {
    private DialogVisibility() {
    }

    public static void backHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler((defaults & 1) != 0 || enabled, onBack);
    }
}
