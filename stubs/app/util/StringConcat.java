// Stands in for the outlined string-building helpers under the name app.util.StringConcat (one implementation: m1.a_2).
package app.util;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, Object second, String third) {
        return m1.a_2.c(first, second, third);
    }

    public static StringBuilder concatLabeled(String first, Object second, String third, Object fourth, String fifth) {
        return m1.a_2.d(first, second, third, fourth, fifth);
    }

    public static void appendAll(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        m1.a_2.h(builder, first, second, third, fourth);
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
