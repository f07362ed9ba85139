// Stands in for the Orientation values Compose's gestures read under the name p.Q_2: a is Vertical, b Horizontal.
package p;

public final class Q_2 {
    public static final P_2 a = P_2.Vertical;
    public static final P_2 b = P_2.Horizontal;

    private Q_2() {
    }
}
