// Stands in for Compose's rememberOverscrollEffect under the name n.j0_2.a: an effect that draws nothing.
package n;

public final class j0_2 {
    private static final m_2 NONE = new m_2() {
    };

    private j0_2() {
    }

    public static m_2 a(androidx.compose.runtime.Composer composer) {
        return NONE;
    }
}
