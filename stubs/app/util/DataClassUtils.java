// Stands in for the outlined toString/hashCode helpers under the name app.util.DataClassUtils (one implementation: m1.a_2).
package app.util;

import java.util.Objects;

public final class DataClassUtils {
    private DataClassUtils() {
    }

    public static String wrap(String first, Object second, String third) {
        return m1.a_2.c(first, second, third);
    }

    public static StringBuilder startBuilder(String first, Object second, String third, Object fourth, String fifth) {
        return m1.a_2.d(first, second, third, fourth, fifth);
    }

    public static void appendParts(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        m1.a_2.h(builder, first, second, third, fourth);
    }

    public static int hashField(Object value, int current, int multiplier) {
        return (Objects.hashCode(value) + current) * multiplier;
    }
}
