// Stands in for Compose's PageSize under the name x.k_2: a is PageSize.Fill.
package x;

public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }
}
