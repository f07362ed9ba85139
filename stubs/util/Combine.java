// Stands in for the outlined toString/hashCode helpers under the name util.Combine (one implementation: m1.a_2).
package util;

public final class Combine {
    private Combine() {
    }

    public static String concat(String first, Object second, String third) {
        return m1.a_2.c(first, second, third);
    }

    public static int hash(int value, int current, int multiplier) {
        return m1.a_2.a(value, current, multiplier);
    }
}
