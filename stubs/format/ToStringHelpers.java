// Stands in for the outlined string-building helpers under the name format.ToStringHelpers (one implementation: m1.a_2).
package format;

public final class ToStringHelpers {
    private ToStringHelpers() {
    }

    public static StringBuilder startFields(String first, Object second, String third, Object fourth, String fifth) {
        return m1.a_2.d(first, second, third, fourth, fifth);
    }

    public static void appendFields(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        m1.a_2.h(builder, first, second, third, fourth);
    }
}
