// Stands in for the outlined toString helpers under the name app.shared.util.MathKt (one implementation: m1.a_2).
package app.shared.util;

public final class MathKt {
    private MathKt() {
    }

    public static StringBuilder startBuilder(String first, Object second, String third, Object fourth, String fifth) {
        return m1.a_2.d(first, second, third, fourth, fifth);
    }

    public static void appendFields(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        m1.a_2.h(builder, first, second, third, fourth);
    }
}
