// Stands in for Compose's SpacerKt (d is Spacer) and a WindowInsetsSides value (g) under the name t.c_2.
package t;

public final class c_2 {
    /** WindowInsetsSides.Horizontal + Top. */
    public static final int g = 31;

    public static void d(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.Layouts.spacer(modifier, composer);
    }
}
