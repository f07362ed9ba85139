// Stands in for Compose's CircleShape under the name shape.Defaults.
package shape;

public final class Defaults {
    public static final A.d_2 circle = A.e_2.a;
}
