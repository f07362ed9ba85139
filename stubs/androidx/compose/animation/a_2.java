// Stands in for Compose's AnimatedVisibility (b with a transition state, d with a Boolean): the content is there exactly while it is visible under the name androidx.compose.animation.a_2.
package androidx.compose.animation;

public final class a_2 {
    public static void b(m.G_2 visibleState, androidx.compose.ui.Modifier modifier, Object enter, Object exit, String label, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.animation.AnimatedVisibilityKt.animatedVisibility(composer, Boolean.TRUE.equals(visibleState.c.getValue()), modifier, content);
    }

    public static void d(boolean visible, androidx.compose.ui.Modifier modifier, Object enter, Object exit, String label, Object content,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.animation.AnimatedVisibilityKt.animatedVisibility(composer, visible, modifier, content);
    }
}
