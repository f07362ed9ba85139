// Stands in for Compose's AnimationSpecKt (n is spring(stiffness)) under the name m.d_2.
package m;

public final class d_2 {
    public static <T> androidx.compose.animation.core.SpringSpec<T> n(float stiffness, T visibilityThreshold, int mask) {
        return new androidx.compose.animation.core.SpringSpec<T>(1.0f, stiffness, visibilityThreshold);
    }
}
