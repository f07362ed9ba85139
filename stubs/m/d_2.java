// Stands in for Compose's AnimationSpecKt (n is spring(stiffness)) under the name m.d_2.
package m;

public final class d_2 {
    public static androidx.compose.animation.core.SpringSpec<Object> n(float stiffness, Object visibilityThreshold, int mask) {
        return new androidx.compose.animation.core.SpringSpec<Object>(1.0f, stiffness, visibilityThreshold);
    }
}
