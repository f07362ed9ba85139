// Stands in for the outlined toString/hashCode helpers under the name support.DataClassSupport (one implementation: m1.a_2).
package support;

public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static StringBuilder concatToBuilder(String first, Object second, String third, Object fourth, String fifth) {
        return m1.a_2.d(first, second, third, fourth, fifth);
    }

    public static void appendPairs(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        m1.a_2.h(builder, first, second, third, fourth);
    }

    public static int combineIntHash(int value, int current, int multiplier) {
        return m1.a_2.a(value, current, multiplier);
    }
}
