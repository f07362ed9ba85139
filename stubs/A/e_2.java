// Stands in for Compose's RoundedCornerShapeKt (a is CircleShape) under the name A.e_2.
package A;

public final class e_2 {
    public static final d_2 a = new d_2(new c_2(50), new c_2(50), new c_2(50), new c_2(50));
}
