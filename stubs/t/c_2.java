// Stands in for Compose's SpacerKt (d is Spacer) under the name t.c_2.
package t;

public final class c_2 {
    public static void d(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.Layouts.spacer(modifier, composer);
    }
}
