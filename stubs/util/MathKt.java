// Stands in for the outlined toString/hashCode helpers under the name util.MathKt (one implementation: m1.a_2 and app.util.StringConcat).
package util;

public final class MathKt {
    private MathKt() {
    }

    public static int addIntHash(int value, int current, int multiplier) {
        return m1.a_2.a(value, current, multiplier);
    }

    public static StringBuilder builderOf(String first, Object second, String third, Object fourth, String fifth) {
        return m1.a_2.d(first, second, third, fourth, fifth);
    }

    public static void appendAll(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        m1.a_2.h(builder, first, second, third, fourth);
    }

    public static String withPrefix(int value, String prefix) {
        return app.util.StringConcat.prefixed(value, prefix);
    }
}
