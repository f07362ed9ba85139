// Stands in for Compose's rememberSplineBasedDecay (a) and its DecayAnimationSpec under the name l.H_2; animations jump.
package l;

public final class H_2 {
    private static final H_2 SPEC = new H_2();

    private H_2() {
    }

    public static H_2 a(androidx.compose.runtime.Composer composer) {
        return SPEC;
    }
}
