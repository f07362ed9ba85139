// Stands in for Compose's FontWeight (g Normal, h Medium, i SemiBold, j Bold; the named values too) under the name H0.k_2.
package H0;

public class k_2 {
    public static final k_2 g = new k_2(400);
    public static final k_2 h = new k_2(500);
    public static final k_2 i = new k_2(600);
    public static final k_2 j = new k_2(700);
    public static final k_2 Thin = new k_2(100);
    public static final k_2 ExtraLight = new k_2(200);
    public static final k_2 Light = new k_2(300);
    public static final k_2 Normal = g;
    public static final k_2 Medium = h;
    public static final k_2 SemiBold = i;
    public static final k_2 Bold = j;
    public static final k_2 ExtraBold = new k_2(800);
    public static final k_2 Black = new k_2(900);
    public final int a;

    public k_2(int weight) {
        this.a = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && ((k_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + a + ")";
    }
}
