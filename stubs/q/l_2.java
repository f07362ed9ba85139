// Stands in for Compose's SnapPosition under the name q.l_2: a is SnapPosition.Start.
package q;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }
}
